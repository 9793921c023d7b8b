/*
 * An event of one type on the piece with the given ID.
 */
package gub.event;

public class PieceEvent {
	public static final String PIECE_UPDATE = "PIECE_UPDATE";
	public static final String PIECE_CHANGE = "PIECE_CHANGE";
	private final String type, id;

	public PieceEvent (String type, String id) {
		this.type = type;
		this.id = id;
	}

	public String getType () { return type; }
	public String getId () { return id; }
}
