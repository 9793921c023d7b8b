/*
 * A dialog showing a table of attributes above a row of buttons; Close disposes it.
 */
package gub.gp;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

public class AttributeDlg extends JDialog implements ActionListener {
	private static final long serialVersionUID = 1L;
	/**
	 * The Close button's action command; subclasses add buttons with their own commands in
	 * addButtons.
	 */
	public static String ACTION_CLOSE = "ACTION_CLOSE";
	private JTable table;

	public AttributeDlg (Frame frame, String title, boolean modal) {
		super (frame, title, modal);
		// Closing from the title bar disposes the dialog, just as the Close button does.
		setDefaultCloseOperation (DISPOSE_ON_CLOSE);
	}

	/**
	 * Subclasses call this once with their model; until then getTable returns null.
	 */
	protected void init (TableModel model) {
		table = new JTable (model);
		getContentPane ().add (new JScrollPane (table), BorderLayout.CENTER);
		JPanel p = new JPanel ();
		addButtons (p);
		getContentPane ().add (p, BorderLayout.SOUTH);
	}

	public JTable getTable () { return table; }

	/**
	 * Subclasses may override this to add more buttons; calling super keeps Close, which reports
	 * to this dialog's actionPerformed.
	 */
	public void addButtons (JPanel p) {
		JButton btn = new JButton ("Close");
		btn.addActionListener (this);
		btn.setActionCommand (ACTION_CLOSE);
		p.add (btn);
	}

	public void actionPerformed (ActionEvent e) {
		// Any other command is ignored here, so subclasses handle their own commands around a call
		// to super.
		if (ACTION_CLOSE.equals (e.getActionCommand ())) {
			dispose ();
		}
	}
}
