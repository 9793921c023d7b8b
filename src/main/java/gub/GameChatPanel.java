/*
 * The chat panel of a game's chat window, tied to the game's controller.
 */
package gub;

public class GameChatPanel extends ChatPanel {
	private static final long serialVersionUID = 1L;
	protected GameController gc;

	public GameChatPanel (ChatFrame frame) {
		super (frame);
	}

	public void setGameController (GameController gc) {
		this.gc = gc;
	}
}
