/*
 * Describes a game: its ID, the attribute columns of its pieces and the hot keys of its chat.
 */
package gub.plugins.game;

import gub.ChatPanel;
import gub.GUBUI;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class GamePlugin {
	public static class ColumnDescription {
		private final String name;
		private final Class<?> type;

		public ColumnDescription (String name, Class<?> type) {
			this.name = name;
			this.type = type;
		}

		public String getName () { return name; }
		public Class<?> getType () { return type; }
	}

	public static class ColumnsList extends ArrayList<ColumnDescription> {
		private static final long serialVersionUID = 1L;

		public ColumnDescription findColumn (String name) {
			for (ColumnDescription desc : this) {
				if (desc.getName ().equals (name)) { return desc; }
			}
			return null;
		}
	}

	private final String pluginId;
	private final ColumnsList columns = new ColumnsList ();

	public GamePlugin (String pluginId) {
		this.pluginId = pluginId;
		columns.add (new ColumnDescription ("Label", String.class));
		columns.add (new ColumnDescription ("Strength", Integer.class));
		columns.add (new ColumnDescription ("Weight", Double.class));
	}

	public String getPluginId () { return pluginId; }
	public ColumnsList getColumnsList () { return columns; }

	/**
	 * The hot key mask plus T puts the focus on the chat panel's input line.
	 */
	public void assignChatHotKeys (ChatPanel panel) {
		panel.registerKeyboardAction (e -> panel.getInput ().requestFocusInWindow (), "ACTION_TALK",
				KeyStroke.getKeyStroke (KeyEvent.VK_T, GUBUI.getHotKeyMask ()),
				JComponent.WHEN_IN_FOCUSED_WINDOW);
	}
}
