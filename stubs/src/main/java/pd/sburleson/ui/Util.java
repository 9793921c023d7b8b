/*
 * Stand-in for an outside helper library: fits a window to the screen and centres it.
 */
package pd.sburleson.ui;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;

public class Util {
	public static void boundSizeMaxWindow (Window w) {
		Dimension scrn = Toolkit.getDefaultToolkit ().getScreenSize ();
		w.setSize (Math.min (w.getWidth (), scrn.width), Math.min (w.getHeight (), scrn.height));
	}

	public static void centerMaxWindow (Window w) {
		w.setLocationRelativeTo (null);
	}
}
