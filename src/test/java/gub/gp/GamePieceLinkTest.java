/*
 * Piece links are equal when both ends have the same IDs in the same order.
 */
package gub.gp;

import static org.junit.jupiter.api.Assertions.*;

import gub.GameController;
import gub.TestGame;

import org.junit.jupiter.api.Test;

class GamePieceLinkTest {
	@Test
	void equalByIdsOfBothEnds () {
		GameController gc = TestGame.create ();
		GamePiece a = gc.getGamePiece ("A"), b = gc.getGamePiece ("B");
		assertEquals (new GamePieceLink (a, b), new GamePieceLink (new GamePiece (gc, "A", "copy"), b));
		assertNotEquals (new GamePieceLink (a, b), new GamePieceLink (b, a));
		assertNotEquals (new GamePieceLink (a, b), null);
	}
}
