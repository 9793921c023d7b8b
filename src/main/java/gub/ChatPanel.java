/*
 * Shows chat lines in a styled text pane, with an input line and a Close button that tells its
 * ChatFrame. Appending a line may tell the TextListeners: lines with a nick as network text,
 * others as local text. It hears the network room it is added to; typed lines go to the room
 * unless network traffic is disabled or there is no room, and are then shown here.
 */
package gub;

import gub.net.ChatRoom;

import java.awt.BorderLayout;
import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

public class ChatPanel extends JPanel implements ChatRoom.Listener {
	private static final long serialVersionUID = 1L;

	public interface TextListener {
		void appendNetworkText (TextEvent e);
		void appendLocalText (TextEvent e);
	}

	public static class TextEvent {
		private final int panelNo;
		private final String nick, message, style;

		public TextEvent (int panelNo, String nick, String message, String style) {
			this.panelNo = panelNo;
			this.nick = nick;
			this.message = message;
			this.style = style;
		}

		public int getPanelNo () { return panelNo; }
		public String getNick () { return nick; }
		public String getMessage () { return message; }
		public String getStyle () { return style; }
	}

	protected ChatFrame frame;
	StyleContext styles = new StyleContext ();
	DefaultStyledDocument doc = new DefaultStyledDocument (styles);
	JTextField input = new JTextField ();
	List<TextListener> listeners = new ArrayList<> ();
	ChatRoom room;
	boolean disableNetworkTraffic;

	public ChatPanel (ChatFrame frame) {
		this.frame = frame;
		setLayout (new BorderLayout ());
		JTextPane text = new JTextPane (doc);
		text.setEditable (false);
		add (new JScrollPane (text), BorderLayout.CENTER);
		JPanel south = new JPanel (new BorderLayout ());
		south.add (input, BorderLayout.CENTER);
		JButton close = new JButton ("Close");
		close.addActionListener (e -> this.frame.close (this));
		south.add (close, BorderLayout.EAST);
		add (south, BorderLayout.SOUTH);
		input.addActionListener (e -> {
			String nick = System.getProperty ("user.name");
			if (room != null && !disableNetworkTraffic) {
				room.post (nick, input.getText ());
			}
			else {
				appendNickText (0, nick, input.getText (), true);
			}
			input.setText ("");
		});
	}

	public void addTextListener (TextListener l) {
		listeners.add (l);
	}

	public JTextField getInput () { return input; }

	protected void insert (int offset, String str, String style) {
		try {
			doc.insertString (offset, str, style == null ? null : styles.getStyle (style));
		}
		catch (BadLocationException e) {
			throw new IllegalStateException (e);
		}
	}

	public void appendText (int panel, String msg, String style, boolean notify) {
		insert (doc.getLength (), msg + "\n", style);
		if (notify) {
			for (TextListener l : listeners) {
				l.appendLocalText (new TextEvent (panel, null, msg, style));
			}
		}
	}

	public void appendNickText (int panel, String nick, String msg, boolean notify) {
		insert (doc.getLength (), "<" + nick + "> " + msg + "\n", "nick");
		if (notify) {
			for (TextListener l : listeners) {
				l.appendNetworkText (new TextEvent (panel, nick, msg, null));
			}
		}
	}

	public void roomText (String nick, String message) {
		appendNickText (0, nick, message, false);
	}

	public void prependChatLog (int panel, String log) {
		insert (0, log.endsWith ("\n") ? log : log + "\n", null);
	}

	/**
	 * Adds the plugin's styles from the resource styles/<pluginId>.properties, each line
	 * name=#rrggbb giving a style's text colour; a plugin without the resource adds none.
	 */
	public void loadAndAddStyles (String pluginId) {
		try (InputStream in = ChatPanel.class.getResourceAsStream ("/styles/" + pluginId + ".properties")) {
			if (in == null) { return; }
			Properties p = new Properties ();
			p.load (in);
			for (String name : p.stringPropertyNames ()) {
				StyleConstants.setForeground (styles.addStyle (name, null), Color.decode (p.getProperty (name)));
			}
		}
		catch (IOException e) {
			throw new IllegalStateException (e);
		}
	}

	public StyleContext getStyles () { return styles; }

	public void copyStyles (StyleContext from) {
		for (Enumeration<?> e = from.getStyleNames (); e.hasMoreElements ();) {
			String name = (String) e.nextElement ();
			Style style = styles.addStyle (name, null);
			style.addAttributes (from.getStyle (name));
		}
	}

	public void setRoom (ChatRoom room) { this.room = room; }
	public ChatRoom getRoom () { return room; }

	public void setDisableNetworkTraffic (boolean disable) {
		disableNetworkTraffic = disable;
	}
}
