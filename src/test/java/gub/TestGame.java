/*
 * Builds a game as GUB does, with a room and two pieces, for the tests.
 */
package gub;

import gub.board.GameBoard;
import gub.gp.GamePiece;
import gub.net.ChatRoom;
import gub.plugins.game.GamePlugin;

import pd.pfranz.ui.frame.GenericJFrame;

public class TestGame {
	public static GameController create () {
		GamePanel panel = new GamePanel (new GenericJFrame ("test"));
		// With a room set, lines typed in the game panel go to the room.
		panel.setRoom (new ChatRoom ());
		GameController gc = new GameController (new GamePlugin ("gub"), new GameBoard (4, 4, 10), panel);
		for (String id : new String[] { "A", "B" }) {
			// The pieces get IDs "A" and "B" and names "Piece A" and "Piece B"; Weight is never
			// set, so it reads null.
			GamePiece gp = new GamePiece (gc, id, "Piece " + id);
			gp.getAttributeObject ().setValue ("Label", "Label " + id);
			gp.getAttributeObject ().setValue ("Strength", 3);
			gc.addGamePiece (gp);
		}
		return gc;
	}

	public static String text (ChatPanel panel) throws Exception {
		// Returns the whole document text, including the newline that ends each line.
		return panel.doc.getText (0, panel.doc.getLength ());
	}
}
