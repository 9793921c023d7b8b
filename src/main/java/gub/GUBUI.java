/*
 * Platform details of the user interface.
 */
package gub;

import java.awt.Toolkit;

public class GUBUI {
	/**
	 * The platform's menu shortcut mask (Ctrl, or Command on a Mac).
	 */
	@SuppressWarnings ("deprecation")
	public static int getHotKeyMask () {
		return Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask ();
	}
}
