/*
 * The game's own chat panel in the main window; its Close button closes that window.
 */
package gub;

import java.awt.Frame;

import pd.pfranz.ui.frame.GenericJFrame;

public class GamePanel extends ChatPanel {
	private static final long serialVersionUID = 1L;
	private final GenericJFrame mainFrame;

	public GamePanel (GenericJFrame mainFrame) {
		super (panel -> mainFrame.close ());
		this.mainFrame = mainFrame;
	}

	public Frame getFrame () { return mainFrame; }
}
