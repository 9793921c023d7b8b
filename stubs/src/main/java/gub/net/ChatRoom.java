/*
 * Stand-in for the game server's network chat room, which is not rebuilt: it keeps its
 * listeners and hands each posted line to them.
 */
package gub.net;

import java.util.ArrayList;
import java.util.List;

public class ChatRoom {
	public interface Listener {
		void roomText (String nick, String message);
	}

	private final List<Listener> listeners = new ArrayList<> ();

	public void addListener (Listener l) {
		listeners.add (l);
	}

	public void post (String nick, String message) {
		for (Listener l : listeners) {
			l.roomText (nick, message);
		}
	}
}
