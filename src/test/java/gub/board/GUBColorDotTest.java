/*
 * A dot dragged on a board snaps to a cell centre, and goes back to a saved cell.
 */
package gub.board;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class GUBColorDotTest {
	static void mouse (GUBColorDot dot, int id, int x, int y, int mods) {
		// Events go straight to the dot, so x and y are relative to the dot's own top-left corner.
		dot.dispatchEvent (new MouseEvent (dot, id, 0, mods, x, y, 1, false));
	}

	@Test
	void dragSnapsToCellCentreAndSavedCellIsRestored () {
		GameBoard board = new GameBoard (5, 5, 40);
		GUBColorDot dot = new GUBColorDot (Color.RED, 20);
		board.add (dot);
		dot.setLocation (10, 10);
		mouse (dot, MouseEvent.MOUSE_PRESSED, 5, 5, InputEvent.BUTTON1_MASK);
		mouse (dot, MouseEvent.MOUSE_DRAGGED, 60, 25, InputEvent.BUTTON1_MASK);
		// Dragging from (5,5) to (60,25) moves the dot by (55,20), from (10,10) to (65,30).
		assertEquals (new Point (65, 30), dot.getLocation ());
		mouse (dot, MouseEvent.MOUSE_RELEASED, 5, 5, InputEvent.BUTTON1_MASK);
		// The top-left corner is the cell centre minus half the 20-pixel size: 60 - 10 = 50.
		assertEquals (new Point (50, 50), dot.getLocation (), "centre (75,40) is in cell (1,1), whose centre is (60,60)");

		mouse (dot, MouseEvent.MOUSE_PRESSED, 5, 5, InputEvent.BUTTON3_MASK);
		mouse (dot, MouseEvent.MOUSE_DRAGGED, 50, 50, InputEvent.BUTTON3_MASK);
		assertEquals (new Point (50, 50), dot.getLocation (), "right button does not drag");

		// The saved cell is (1,1).
		dot.saveBoardLocation ();
		dot.setLocation (150, 150);
		dot.moveToSavedLocation ();
		assertEquals (new Point (50, 50), dot.getLocation ());
		dot.setLocation (150, 150);
		dot.moveToSavedLocation ();
		assertEquals (new Point (150, 150), dot.getLocation (), "the saved cell is used once");
		// The grid spans 5 × 40 = 200 pixels, and calcBoardLocation needs x < 200, so x = 200 is
		// outside.
		assertNull (board.calcBoardLocation (200, 5));
	}
}
