/*
 * Makes a ColorDot that the user can drag with the left mouse button and that, once dropped inside
 * a GameBoard parent, snaps so its center sits on the center of a board cell. The inner DragPiece
 * listener moves the dot while it is captured and calls snapToBoardLocation on release.
 * saveBoardLocation and moveToSavedLocation let callers remember a cell and later put the dot back
 * on it. All board arithmetic goes through the parent GameBoard, so the board methods do nothing
 * while the dot has any other parent.
 */
package gub.board;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import pd.pfranz.map.BoardLocation;
import pd.sgbeal.ui.ColorDot;

public class GUBColorDot extends ColorDot {
	private static final long serialVersionUID = -8565762305621718082L;
	/**
	 * Cell recorded by saveBoardLocation; null when nothing is saved, and cleared again after
	 * moveToSavedLocation uses it.
	 */
	BoardLocation savedPosition;

	public GUBColorDot (Color color, int size) {
		this(color, size, size, true);
	}

	public GUBColorDot (Color color, int size, boolean rem) {
		this (color, size, size, rem);
	}

	public GUBColorDot (Color color, int height, int width, boolean rem) {
		super (color, height, width, rem);
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
		enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK);
		DragPiece drag = new DragPiece ();
		addMouseMotionListener(drag);
		addMouseListener(drag);
	}

	public void setSize (int size) {
		setSize (new Dimension(size,size));
	}

	public GameBoard getGameBoard () {
		if (getParent() instanceof GameBoard) {
			return (GameBoard) getParent();
		}
		return null;
	}

	public void snapToBoardLocation () {
		GameBoard gb = getGameBoard ();
		if (gb == null) { return; }
		// The dot's center, not its top-left corner, picks the cell: a 20-pixel dot at (100,100)
		// is looked up at (110,110), and if that cell's center is (115,112) the dot moves to
		// (105,102).
		int x = getX() + getSize().width / 2;
		int y = getY() + getSize().height / 2;
		BoardLocation location = gb.calcBoardLocation (x, y);
		if (location == null) { return; }
		Point loc = gb.getCenterOfBoardLocation (location.x, location.y);
		if (loc != null) {
			loc.x -= getSize().width / 2;
			loc.y -= getSize().height / 2;
			setLocation (loc.x, loc.y);
		}
	}

	public void saveBoardLocation () {
		GameBoard gb = getGameBoard ();
		// Cleared first so a dot that is not on a board leaves no stale cell behind; the lookup
		// below uses the top-left corner, not the center that snapping uses.
		savedPosition = null;
		if (gb == null) { return; }
		savedPosition = gb.calcBoardLocation (getX(), getY());
	}

	public void moveToSavedLocation () {
		GameBoard gb = getGameBoard ();
		if (gb == null || savedPosition == null) { return; }
		Point loc = gb.getCenterOfBoardLocation (savedPosition.x, savedPosition.y);
		if (loc != null) {
			loc.x -= getSize().width / 2;
			loc.y -= getSize().height / 2;
			setLocation (loc.x, loc.y);
		}
		savedPosition = null;
	}

	class DragPiece extends MouseAdapter implements MouseMotionListener {
		private boolean captured = false;
		private int startX, startY;
		private int origX, origY;

		public void mouseDragged (MouseEvent e) {
			// Drags, and the mouseMoved calls routed here, do nothing until a left-button press
			// has captured the dot.
			if (!captured) { return; }
			int deltaX = e.getX() - startX;
			int deltaY = e.getY() - startY;
			origX += deltaX;
			origY += deltaY;
			GUBColorDot.this.setLocation(origX, origY);
			// Net effect of these four lines is that startX and startY keep the press point: event
			// coordinates are relative to the dot, which has just moved with the pointer, so the
			// grab offset is unchanged. For example, pressed at x 5, an event at x 8 moves the dot
			// 3 pixels right and startX stays 5.
			startX = e.getX();
			startY = e.getY();
			startX -= deltaX;
			startY -= deltaY;
			Container parent = GUBColorDot.this.getParent ();
			if (parent != null) {
				parent.repaint();
			}
		}

		public void mouseMoved (MouseEvent e) {
			mouseDragged (e);
		}

		public void mousePressed (MouseEvent e) {
			// Double clicks, popup triggers and right or middle buttons don't start a drag,
			// leaving them to other handlers.
			if (e.getClickCount() > 1) { return; }
			if (e.isPopupTrigger() ||
				(e.getModifiers() & InputEvent.BUTTON3_MASK) == InputEvent.BUTTON3_MASK || 
				(e.getModifiers() & InputEvent.BUTTON2_MASK) == InputEvent.BUTTON2_MASK) { 
				return;
			}
			System.out.println ("mousePressed e = " + e);
			captured = true;
			startX = e.getX();
			startY = e.getY();
			Point pt = GUBColorDot.this.getLocation();
			origX = pt.x;
			origY = pt.y;
		}

		public void mouseReleased (MouseEvent e) {
			if (!captured) { return; }
			Point pt = GUBColorDot.this.getLocation();
			// Applies any offset left since the last drag event, then snaps to the nearest cell if
			// the dot has a parent.
			GUBColorDot.this.setLocation(pt.x + (e.getX()-startX),
				pt.y + (e.getY()-startY));

			Container parent = GUBColorDot.this.getParent ();
			if (parent != null) {
				GUBColorDot.this.snapToBoardLocation ();
				parent.repaint();
			}
			captured = false;
		}
	}
}
