/*
 * Pairs a source and a target GamePiece as a directed link.
 */
package gub.gp;

import java.util.Objects;

/**
 * Class that represents a link from one game piece to another.
 */
public class GamePieceLink {
	private GamePiece from;
	private GamePiece to;

	public GamePieceLink (GamePiece f, GamePiece t) {
		from = f;
		to = t;
	}
	
	public GamePiece getFrom () {
		return from;
	}

	public void setFrom (GamePiece from) {
		this.from = from;
	}

	public GamePiece getTo () {
		return to;
	}

	public void setTo (GamePiece to) {
		this.to = to;
	}

	@Override
	public boolean equals (Object obj) {
		if (!(obj instanceof GamePieceLink)) { return false; }
		GamePieceLink l = (GamePieceLink) obj;
		// Equal when both ends have equal IDs in the same order, so a reversed link differs; both
		// links need non-null ends with non-null IDs.
		return l.getFrom().getID().equals(getFrom().getID()) &&
				l.getTo().getID().equals(getTo().getID());
	}

	@Override
	public int hashCode () {
		int hash = 7;
		hash = 37 * hash + Objects.hashCode(this.from);
		hash = 37 * hash + Objects.hashCode(this.to);
		return hash;
	}
}
