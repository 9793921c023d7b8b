/*
 * Told of events on the game's pieces.
 */
package gub.event;

public interface PieceListener {
	void pieceEvent (PieceEvent pe);
}
