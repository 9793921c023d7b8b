/*
 * Shows a modal dialog that asks for a game piece's label and writes it back to the piece on OK.
 * Depending on useAttributeTable it builds either a text field plus optional extra fields from
 * getAdditionalFields, or a GamePieceEditTable holding editors for the attributes
 * getTableAttributes names; subclasses pick the mode and add fields by overriding these hooks.
 * handleOk checks the label, clears the cancelled flag and disposes, after which callers read
 * wasCancelled and the attribute getters.
 */
package gub.gp;

import gub.GameController;
import gub.plugins.game.GamePlugin;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import pd.pfranz.ui.UIUtil;
import pd.sgbeal.ui.UIUtils;

public class GamePiecePromptDlg extends JDialog implements ActionListener
{
	JTextField label = new JTextField (10);
	GamePieceEditTable editTable;
	/**
	 * Stays true unless OK succeeds, so closing the window or pressing Cancel both count as
	 * cancelled.
	 */
	protected boolean cancelled = true;
	protected GameController game;
	protected GamePiece gp;
	
	public GamePiecePromptDlg (Frame frame, String title, GameController game, GamePiece gp) {
		super (frame, title, true);
		this.game = game;
		this.gp = gp;
		// The hooks reached from here run during construction, before any subclass field
		// initializers, so overrides must not depend on subclass fields.
		initDialog ();
	}

	protected JPanel addField (String str, JComponent comp) {
		return UIUtil.addField (str, comp);
	}
	
	public String getLabel () {
		// In table mode the label is the table's "Label" attribute; otherwise it is the text
		// field, which init fills with the piece's current label.
		if (useAttributeTable ()) {
			return (String) getAttributeValue ("Label");
		}
		return label.getText ();
	}

	protected boolean useAttributeTable () { return false; }
	
	protected void initDialog () {
		if (useAttributeTable ()) {
			initTable ();
		}
		else {
			init ();
		}
	}
	
	protected void init () {
		JPanel p = new JPanel (), p1;
		JComponent comp = getAdditionalFields ();
		JLabel lbl;
		lbl = new JLabel ("Enter name of piece: ");
		p.setLayout (new BoxLayout (p, BoxLayout.X_AXIS));
		p.add (lbl);
		p.add (label);
		label.setText (gp.getLabel());
		lbl.setLabelFor (label);
		getContentPane().setLayout (new BorderLayout ());
		JPanel p2 = new JPanel ();
		p2.setLayout (new BorderLayout ());
		p2.add (p, BorderLayout.NORTH);
		if (comp != null) {
			p2.add (comp, BorderLayout.CENTER);
		}
		getContentPane().add (p2, BorderLayout.CENTER);

		p1 = UIUtil.getOkCancelButtons (this, this);
		if (p1 != null) {
			getContentPane().add (p1, BorderLayout.SOUTH);
		}
		initSize ();
	}	


	protected void initTable () {
		JPanel p1;
		
		getContentPane().setLayout (new BorderLayout ());
		editTable = new GamePieceEditTable (game, getTableAttributes());
		getContentPane().add (new JScrollPane (editTable), BorderLayout.CENTER);
		p1 = UIUtil.getOkCancelButtons (this, this);
		if (p1 != null) {
			getContentPane().add (p1, BorderLayout.SOUTH);
		}
		initSize ();
	}
	
	protected List getTableAttributes () {
		List list = new ArrayList ();
		addTableAttribute (list, "Label");
		return list;
	}

	protected void addTableAttribute (List list, String attribute) {
		GamePlugin.ColumnDescription desc = game.getGamePlugin().getColumnsList().findColumn (attribute);
		if (desc != null) {
			// Attributes for which the game plugin has no column description get no row.
			list.add (GamePieceAttributeEditor.createEditor (desc));
		}
	}

	
	public Object getAttributeValue (String attribute) {
		return editTable.getAttributeValue (attribute);
	}

	public String getStringAttributeValue (String attribute) {
		return (String) getAttributeValue (attribute);
	}
	
	public int getIntAttributeValue (String attribute) {
		Object obj = getAttributeValue (attribute);
		// A missing value reads as 0; a value that is not an Integer makes the cast throw.
		if (obj == null) { return 0; }
		return ((Integer) obj).intValue ();
	}

	public double getDoubleAttributeValue (String attribute) {
		Object obj = getAttributeValue (attribute);
		if (obj == null) { return 0.0; }
		return ((Double) obj).doubleValue ();
	}

	public void setAttributeValue (String attribute, Object value) {
		editTable.setAttributeValue (attribute, value);
	}
	
	
	protected void initSize () {
		pack ();
		UIUtils.centerDialog (this);
	}

	protected JComponent getAdditionalFields () {
		return null;
	}
	
	protected JComponent addSuperComponent (JComponent superComp, JComponent currentComp) {
		// With a non-null superComp, returns a new panel stacking it above currentComp; otherwise
		// currentComp comes back unchanged.
		if (superComp != null) {
			JPanel superOuter = new JPanel ();
			superOuter.setLayout (new BorderLayout ());
			superOuter.add (superComp, BorderLayout.NORTH);
			superOuter.add (currentComp, BorderLayout.CENTER);
			currentComp = superOuter;
		}
		return currentComp;
	}

	
	public boolean wasCancelled () { return cancelled; }

	public void handleOk (ActionEvent e) {
		// Commits a cell still being edited so the label read below is what was typed.
		if (editTable != null && editTable.isEditing ()) {
			editTable.getCellEditor ().stopCellEditing ();
		}
		
		String label = getLabel ().trim ();
		// A blank or all-space label keeps the dialog open and leaves cancelled true.
		if (label.length() == 0) {
			JOptionPane.showMessageDialog (this, "Sorry, but you need to enter a label for your piece");
			return;
		}
		cancelled = false;
		gp.setLabel (getLabel ());
		dispose ();
	}

	public void handleCancel (ActionEvent e) {
		dispose ();
	}

	
	public void actionPerformed (ActionEvent e) {
		if (e.getActionCommand().equals ("OK")) {
			handleOk (e);
		}
		else if (e.getActionCommand().equals ("CANCEL")) {
			handleCancel (e);
		}
	}
}
