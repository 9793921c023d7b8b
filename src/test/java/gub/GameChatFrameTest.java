/*
 * The game chat window mirrors the game panel, hears the room, and saves its bounds on close.
 */
package gub;

import static org.junit.jupiter.api.Assertions.*;

import gub.board.GameChatFrame;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.text.StyleConstants;

import org.junit.jupiter.api.Test;

class GameChatFrameTest {
	@Test
	void mirrorsLinesAndSavesBoundsOnClose () throws Exception {
		// The game panel from TestGame has a room, so lines typed in that panel would go to the
		// room.
		GameController gc = TestGame.create ();
		Rectangle saved = new Rectangle (10, 20, 300, 150);
		// The bounds are set before the frame is built, so the frame's constructor can take them.
		gc.getGameBoard ().getBoardAttributeObject ().setChatWindowBounds (saved);
		GameChatFrame frame = new GameChatFrame (gc, "Chat");
		ChatPanel chat = frame.getChatPanel ();
		assertEquals (saved, frame.getBounds ());
		assertEquals (new Color (0x0000cc), StyleConstants.getForeground (chat.getStyles ().getStyle ("nick")));

		gc.getGamePanel ().appendText (0, "local line", "reveal", true);
		gc.getGamePanel ().appendNickText (0, "ann", "network line", true);
		gc.getGamePanel ().getRoom ().post ("bob", "room line");
		frame.prependChatLog ("old log");
		// Lines from all three sources are mirrored in order, and the prepended log goes before
		// them all.
		assertEquals ("old log\nlocal line\n<ann> network line\n<bob> room line\n", TestGame.text (chat));
		// Offset 8 is the first character of "local line", just after the 8 characters of "old
		// log\n", so this checks that the reveal style's colour was copied.
		assertEquals (new Color (0x008000), StyleConstants.getForeground (
				chat.doc.getCharacterElement (8).getAttributes ()));

		frame.setBounds (30, 40, 200, 100);
		chat.getInput ().setText ("typed");
		chat.getInput ().postActionEvent ();
		// The nick is the system user name, so only the end of the line is compared.
		assertTrue (TestGame.text (chat).endsWith ("> typed\n"), "disabled network traffic keeps typed lines local");
		// Closing through the ChatFrame interface disposes the window and stores the bounds that
		// were set last.
		frame.close (chat);
		assertFalse (frame.isDisplayable ());
		assertEquals (new Rectangle (30, 40, 200, 100), gc.getGameBoard ().getBoardAttributeObject ().getChatWindowBounds ());
	}
}
