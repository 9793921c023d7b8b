/*
 * Stand-in for an outside helper library: a titled frame that close() hides and disposes.
 */
package pd.pfranz.ui.frame;

import javax.swing.JFrame;

public class GenericJFrame extends JFrame {
	private static final long serialVersionUID = 1L;

	public GenericJFrame (String title) {
		super (title);
	}

	public void close () {
		setVisible (false);
		dispose ();
	}
}
