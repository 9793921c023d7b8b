/*
 * A piece of the game, known to its controller by ID, with its attributes. A label change is
 * told to the controller's piece listeners as PIECE_CHANGE.
 */
package gub.gp;

import gub.GameController;
import gub.event.PieceEvent;

public class GamePiece {
	private final GameController gc;
	private final GamePieceAttributes attributes;

	public GamePiece (GameController gc, String id, String name) {
		this.gc = gc;
		attributes = new GamePieceAttributes (this, id, name);
	}

	public String getID () { return attributes.getID (); }

	public String getLabel () {
		return (String) attributes.getValue ("Label");
	}

	public void setLabel (String label) {
		attributes.setValue ("Label", label);
		gc.firePieceEvent (PieceEvent.PIECE_CHANGE, getID ());
	}

	public GamePieceAttributes getAttributeObject () { return attributes; }

	/**
	 * Writes the piece's name and its info values as a line on the game panel.
	 */
	public void revealInfo () {
		StringBuilder sb = new StringBuilder (attributes.getPieceName ()).append (":");
		for (String column : attributes.getInfoColumnsArray ()) {
			sb.append (" ").append (column).append ("=").append (attributes.getValue (column));
		}
		gc.getGamePanel ().appendText (0, sb.toString (), "reveal", true);
	}

	public GamePiecePopupMenu getPopupMenu () {
		return new GamePiecePopupMenu (gc);
	}
}
