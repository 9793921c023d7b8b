/*
 * Lists the attributes of several game pieces in one table dialog, with buttons that open a
 * per-piece info dialog or reveal a piece's info, and a popup menu for the piece under the
 * pointer. While open it listens to the controller's piece events and refreshes a piece's row when
 * it is updated or changed; the listener is removed once the window is closed. init sets all this
 * up and shows the dialog itself, so a modal instance blocks in its constructor until it is
 * closed.
 */
package gub.gp;

import gub.GameController;
import gub.event.PieceEvent;
import gub.event.PieceListener;

import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.CellEditor;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import pd.sburleson.ui.Util;

public class MultiPieceAttributeDlg extends AttributeDlg implements ActionListener, MouseListener, PieceListener
{
	public static String ACTION_REVEAL_INFO = "ACTION_REVEAL_INFO";
	public static String ACTION_VIEW_INFO = "ACTION_VIEW_INFO";
	protected GameController gc;
	
	public MultiPieceAttributeDlg (Frame frame, GameController gc, GamePieceAttributes[] gpa, String[] attributes, String title, boolean modal) {
		super (frame, title, modal);
		this.gc = gc;
		init (gpa, attributes);
	}
	
	public MultiPieceAttributeDlg (GameController gc, GamePieceAttributes[] gpa, String[] attributes, String title, boolean modal) {
		// Parents the dialog on the game panel's frame.
		this (gc.getGamePanel().getFrame(), gc, gpa, attributes, title, modal);
	}

	
	public MultiPieceAttributeDlg (GameController gc, GamePieceAttributes[] gpa, String[] attributes, String title) {
		// Modal unless the caller says otherwise.
		this (gc, gpa, attributes, title, true);
	}

	protected void init (GamePieceAttributes[] gpa, String[] attributes) {
		// Registered before the piece listener is added, so that listener is removed when the
		// window closes.
		addWindowListener (new CleanUpListener ());
		init (new MultiGamePieceAttributeTableModel (gc, gpa, attributes));
		addListeners ();
		getTable().setSelectionMode (ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		getTable ().setToolTipText ("List of Pieces");
		getTable ().addMouseListener (this);
		pack ();
		Util.boundSizeMaxWindow (this);
		Util.centerMaxWindow (this);
		show ();
	}

	public void addButtons (JPanel p) {
		JButton btn = new JButton ("Reveal Info...");
		btn.addActionListener (this);
		btn.setActionCommand (ACTION_REVEAL_INFO);
		p.add (btn);
		btn = new JButton ("View Info...");
		btn.addActionListener (this);
		btn.setActionCommand (ACTION_VIEW_INFO);
		p.add (btn);
		// The two info buttons come before the superclass's own buttons.
		super.addButtons (p);
	}
	
	public void actionPerformed (ActionEvent ae) {
		// The superclass handles its own commands first; the checks below only match the two info
		// buttons.
		super.actionPerformed (ae);
		if (ae.getActionCommand ().equals (ACTION_VIEW_INFO)) {
			JTable table = getTable ();
			int[] rows = table.getSelectedRows();
			if (rows == null || rows.length == 0) { return; }
			for (int i=0;i<rows.length;i++) {
				// Selected row numbers index the model's piece array directly; each selected piece
				// gets its own non-modal info dialog.
				GamePieceAttributes attribs = ((MultiGamePieceAttributeTableModel) table.getModel()).getGamePieces()[rows[i]];
				if (attribs != null) {
					new SinglePieceAttributeDlg (gc, attribs, attribs.getInfoColumnsArray(), attribs.getPieceName() + " Info", false);
				}
			}
		}
		else if (ae.getActionCommand ().equals (ACTION_REVEAL_INFO)) {
			JTable table = getTable ();
			GamePieceAttributes attribs = null;
			int[] rows = table.getSelectedRows();
			if (rows == null || rows.length == 0) { return; }
			for (int i=0;i<rows.length;i++) {
				attribs = ((MultiGamePieceAttributeTableModel) table.getModel()).getGamePieces()[rows[i]];
				if (attribs != null) {
					// Reveal acts on the piece found by ID in the controller, not on the table's
					// attribute object; pieces the controller no longer knows are skipped.
					GamePiece gp = gc.getGamePiece (attribs.getID());
					if (gp != null) {
						gp.revealInfo ();
					}
				}
			}
		}
	}

	
	
	protected void showPopup (MouseEvent e) {
		Point p = new Point (e.getX(), e.getY());
		int row = getTable ().rowAtPoint (p);
		// Cancels an edit in progress when the click lands on a row, before the popup opens.
		if (row >= 0 && row < getTable ().getRowCount ()) {
			CellEditor ce = getTable().getCellEditor ();
			if (ce != null) {
				ce.cancelCellEditing ();
			}
		}
		GamePiecePopupMenu popup = null;
		MultiGamePieceAttributeTableModel model = (MultiGamePieceAttributeTableModel) getTable().getModel ();
		GamePieceAttributes attribs = model.getGamePieceAttribute (row);
		if (attribs != null) {
			GamePiece piece = attribs.getGamePiece();
			if (piece != null) {
				popup = piece.getPopupMenu();
				popup.setGamePiece (piece);
			}
		}

		// A piece whose menu has no items shows nothing.
		if (popup != null && popup.getComponentCount() > 0) {
			popup.show (getTable(), p.x, p.y);
		}
	}
	
	public void mouseClicked (MouseEvent e) {
	}

	public void mouseEntered (MouseEvent e) {
	}

	public void mouseExited (MouseEvent e) {
	}

	public void mousePressed (MouseEvent e) {
		// Both press and release check for the popup trigger because platforms differ in which of
		// the two events carries it.
		if (e.isPopupTrigger() && e.getClickCount() < 2 && getTable().isEnabled()) {
			showPopup (e);
		}
	}

	public void mouseReleased (MouseEvent e) {
		if (e.isPopupTrigger() && e.getClickCount() < 2 && getTable().isEnabled()) {
			showPopup (e);
		}
	}

	protected void updatePiece (GamePieceAttributes attribs) {
		// Ends an edit in progress before the model reloads the piece's row.
		if (getTable().isEditing()) {
			getTable().getCellEditor().stopCellEditing ();
		}
		((MultiGamePieceAttributeTableModel)getTable().getModel()).updatePiece (attribs);
	}																					  

	public void pieceEvent (PieceEvent pe) {
		// Only update and change events refresh the table; events for pieces the controller no
		// longer has are ignored.
		if (PieceEvent.PIECE_UPDATE.equals (pe.getType())  ||
			PieceEvent.PIECE_CHANGE.equals (pe.getType ())) {
			GamePiece gp = gc.getGamePiece (pe.getId());
			if (gp == null) { return; }
			updatePiece (gp.getAttributeObject());
		}
	}

	protected void addListeners () {
		gc.addPieceListener (this);
	}
	
	protected void removeListeners () {
		gc.removePieceListener (this);
	}

	class CleanUpListener extends WindowAdapter {
		public void windowClosed (WindowEvent e) {
			removeListeners ();
		}
	}
}
