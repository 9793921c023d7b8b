/*
 * Stand-in for an outside helper library: centres a dialog on the screen.
 */
package pd.sgbeal.ui;

import java.awt.Dialog;

public class UIUtils {
	public static void centerDialog (Dialog dlg) {
		dlg.setLocationRelativeTo (null);
	}
}
