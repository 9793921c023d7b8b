/*
 * Stand-in for an outside helper library: a labelled field panel and an OK / CANCEL button row.
 */
package pd.pfranz.ui;

import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class UIUtil {
	public static JPanel addField (String str, JComponent comp) {
		JPanel p = new JPanel ();
		JLabel lbl = new JLabel (str);
		lbl.setLabelFor (comp);
		p.add (lbl);
		p.add (comp);
		return p;
	}

	public static JPanel getOkCancelButtons (JDialog dlg, ActionListener l) {
		JPanel p = new JPanel ();
		for (String cmd : new String[] { "OK", "CANCEL" }) {
			JButton btn = new JButton (cmd);
			btn.setActionCommand (cmd);
			btn.addActionListener (l);
			p.add (btn);
		}
		dlg.getRootPane ().setDefaultButton ((JButton) p.getComponent (0));
		return p;
	}
}
