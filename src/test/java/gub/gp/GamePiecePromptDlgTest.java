/*
 * The label prompt refuses an empty label and stays open, writes the label on OK in text and
 * table mode, and reports cancel.
 */
package gub.gp;

import static org.junit.jupiter.api.Assertions.*;

import gub.GameController;
import gub.TestGame;
import gub.event.PieceEvent;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JDialog;
import javax.swing.Timer;

import org.junit.jupiter.api.Test;

class GamePiecePromptDlgTest {
	static void press (GamePiecePromptDlg dlg, String cmd) {
		// actionPerformed is called directly, so the buttons are identified only by the command
		// strings "OK" and "CANCEL".
		dlg.actionPerformed (new ActionEvent (dlg, ActionEvent.ACTION_PERFORMED, cmd));
	}

	static void edit (GamePieceEditTable table, int row, String text) {
		// This starts editing the value column and types into its text field editor; the model
		// gets the text only once editing stops.
		table.editCellAt (row, 1);
		((JTextField) table.getEditorComponent ()).setText (text);
	}

	@Test
	void textModeRefusesEmptyLabelThenWritesIt () {
		GameController gc = TestGame.create ();
		GamePiece gp = gc.getGamePiece ("A");
		List<String> events = new ArrayList<> ();
		// Each event is recorded as "type id", so the test can check exactly which changes were
		// fired.
		gc.addPieceListener (pe -> events.add (pe.getType () + " " + pe.getId ()));
		// A null owner is enough here, because the dialog is never shown and only its actions are
		// called.
		GamePiecePromptDlg dlg = new GamePiecePromptDlg (null, "Rename", gc, gp);
		assertEquals ("Label A", dlg.getLabel ());
		List<String> messages = new ArrayList<> ();
		// The refusal opens a modal message dialog that blocks press; the timer runs on the event
		// dispatch thread every 100 ms while that dialog is open, records its message and disposes
		// it so press can return.
		Timer closer = new Timer (100, e -> {
			for (Window w : Window.getWindows ()) {
				if (w.isShowing () && w instanceof JDialog && ((JDialog) w).getContentPane ().getComponent (0) instanceof JOptionPane) {
					messages.add (((JOptionPane) ((JDialog) w).getContentPane ().getComponent (0)).getMessage ().toString ());
					w.dispose ();
				}
			}
		});
		closer.start ();
		// A label of only spaces counts as empty.
		dlg.label.setText ("  ");
		press (dlg, "OK");
		closer.stop ();
		assertEquals (List.of ("Sorry, but you need to enter a label for your piece"), messages);
		// A refused OK leaves the dialog reporting cancelled and the piece unchanged.
		assertTrue (dlg.wasCancelled ());
		assertEquals ("Label A", gp.getLabel ());

		dlg.label.setText ("Knight");
		press (dlg, "OK");
		assertFalse (dlg.wasCancelled ());
		assertEquals ("Knight", gp.getLabel ());
		// Only the accepted OK fired a change; the refused one fired nothing.
		assertEquals (List.of (PieceEvent.PIECE_CHANGE + " A"), events);

		GamePiecePromptDlg cancel = new GamePiecePromptDlg (null, "Rename", gc, gp);
		cancel.label.setText ("Bishop");
		press (cancel, "CANCEL");
		assertTrue (cancel.wasCancelled ());
		// Cancel keeps the earlier label "Knight" and drops "Bishop".
		assertEquals ("Knight", gp.getLabel ());
	}

	@Test
	void tableModeReadsTypedValuesAndWritesLabel () {
		GameController gc = TestGame.create ();
		GamePiece gp = gc.getGamePiece ("B");
		GamePiecePromptDlg dlg = new GamePiecePromptDlg (null, "Rename", gc, gp) {
			protected boolean useAttributeTable () { return true; }
			protected List getTableAttributes () {
				List list = super.getTableAttributes ();
				addTableAttribute (list, "Strength");
				addTableAttribute (list, "Weight");
				// "Unknown" is not a plugin column, so it adds no row; Label, Strength and Weight
				// give the 3 rows.
				addTableAttribute (list, "Unknown");
				return list;
			}
		};
		assertEquals (3, dlg.editTable.getRowCount ());
		// A Strength that was never set reads as 0.
		assertEquals (0, dlg.getIntAttributeValue ("Strength"));
		// Row 1 is Strength; its editor gives back the text "7", which setValueAt turns into
		// Integer 7.
		edit (dlg.editTable, 1, "7");
		dlg.editTable.getCellEditor ().stopCellEditing ();
		// setAttributeValue goes through the model, so the Double 2.5 is stored as it is.
		dlg.setAttributeValue ("Weight", 2.5);
		// This edit is left open; OK still writes "Rook", so pressing OK ends the open edit.
		edit (dlg.editTable, 0, "Rook");
		press (dlg, "OK");
		assertEquals (7, dlg.getIntAttributeValue ("Strength"));
		assertEquals (2.5, dlg.getDoubleAttributeValue ("Weight"));
		// OK writes the label into the piece.
		assertEquals ("Rook", gp.getLabel ());
		assertFalse (dlg.wasCancelled ());
	}
}
