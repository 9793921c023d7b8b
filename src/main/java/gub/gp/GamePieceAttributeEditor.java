/*
 * One attribute's row in a GamePieceEditTable: its column description and the value being
 * edited, which starts empty ("" for text).
 */
package gub.gp;

import gub.plugins.game.GamePlugin;

public class GamePieceAttributeEditor {
	final GamePlugin.ColumnDescription desc;
	Object value;

	GamePieceAttributeEditor (GamePlugin.ColumnDescription desc) {
		this.desc = desc;
		value = desc.getType () == String.class ? "" : null;
	}

	public static GamePieceAttributeEditor createEditor (GamePlugin.ColumnDescription desc) {
		return new GamePieceAttributeEditor (desc);
	}
}
