/*
 * Settings kept for one board, such as where its chat window was left.
 */
package gub.board;

import java.awt.Rectangle;

public class BoardAttributes {
	private Rectangle chatWindowBounds;

	public Rectangle getChatWindowBounds () { return chatWindowBounds; }

	public void setChatWindowBounds (Rectangle r) {
		chatWindowBounds = r;
	}
}
