/*
 * The multi-piece dialog lists the pieces, opens info dialogs, reveals info, shows a piece's
 * popup, refreshes a changed row and removes its listener once closed.
 */
package gub;

import static org.junit.jupiter.api.Assertions.*;

import gub.gp.GamePieceAttributes;
import gub.gp.GamePiecePopupMenu;
import gub.gp.MultiPieceAttributeDlg;
import gub.gp.SinglePieceAttributeDlg;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.MenuSelectionManager;

import org.junit.jupiter.api.Test;

class MultiPieceAttributeDlgTest {
	@Test
	void listsPiecesAndActsOnSelectedRows () throws Exception {
		// Pieces A and B both have Strength 3, with the labels "Label A" and "Label B".
		GameController gc = TestGame.create ();
		GamePieceAttributes[] attribs = { gc.getGamePiece ("A").getAttributeObject (), gc.getGamePiece ("B").getAttributeObject () };
		MultiPieceAttributeDlg dlg = new MultiPieceAttributeDlg (gc, attribs, new String[] { "Label", "Strength" }, "Pieces", false);
		JTable table = dlg.getTable ();
		assertTrue (dlg.isShowing ());
		// Column 0 is Label, the first name in the column array.
		assertEquals ("Label B", table.getValueAt (1, 0));

		table.setRowSelectionInterval (1, 1);
		// The dialog's actions work on the table's selected rows; row 1 is piece B.
		dlg.actionPerformed (new ActionEvent (dlg, 0, MultiPieceAttributeDlg.ACTION_VIEW_INFO));
		// Exactly one info dialog is showing, the one for B.
		assertEquals (1, Arrays.stream (Window.getWindows ())
				.filter (w -> w instanceof SinglePieceAttributeDlg && w.isShowing ()).count ());
		dlg.actionPerformed (new ActionEvent (dlg, 0, MultiPieceAttributeDlg.ACTION_REVEAL_INFO));
		// The reveal line gives B's name, then its attributes in the order they were set: Label,
		// then Strength.
		assertEquals ("Piece B: Label=Label B Strength=3\n", TestGame.text (gc.getGamePanel ()));

		// A y of the row height plus 2 lies inside row 1, piece B, and the final true marks the
		// event as a popup trigger.
		dlg.mousePressed (new MouseEvent (table, MouseEvent.MOUSE_PRESSED, 0, 0, 5, table.getRowHeight () + 2, 1, true));
		assertTrue (MenuSelectionManager.defaultManager ().getSelectedPath ()[0] instanceof GamePiecePopupMenu);
		// Clearing the selected path hides the popup so it does not stay open for the later steps.
		MenuSelectionManager.defaultManager ().clearSelectedPath ();

		// setLabel fires PIECE_CHANGE through the controller, and the dialog, as a piece listener,
		// refreshes row 0.
		gc.getGamePiece ("A").setLabel ("Queen");
		assertEquals ("Queen", table.getValueAt (0, 0));
		dlg.dispose ();
		// Draining the event queue lets any work queued by dispose run before the listener check.
		EventQueue.invokeAndWait (() -> { });
		assertFalse (gc.listeners.contains (dlg));
	}
}
