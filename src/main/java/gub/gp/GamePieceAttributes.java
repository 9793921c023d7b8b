/*
 * A game piece's ID, name and attribute values by column name; its info columns are the
 * attributes it has, in the order they were set.
 */
package gub.gp;

import java.util.LinkedHashMap;
import java.util.Map;

public class GamePieceAttributes {
	private final GamePiece piece;
	private final String id, pieceName;
	private final Map<String, Object> values = new LinkedHashMap<> ();

	public GamePieceAttributes (GamePiece piece, String id, String pieceName) {
		this.piece = piece;
		this.id = id;
		this.pieceName = pieceName;
	}

	public String getID () { return id; }
	public String getPieceName () { return pieceName; }
	public GamePiece getGamePiece () { return piece; }

	public String[] getInfoColumnsArray () {
		return values.keySet ().toArray (new String[0]);
	}

	public Object getValue (String column) {
		return values.get (column);
	}

	public void setValue (String column, Object value) {
		values.put (column, value);
	}
}
