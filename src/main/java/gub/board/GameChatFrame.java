/*
 * Hosts a GameChatPanel in its own frame for one game, wired to the GameController. init builds
 * the panel, mirrors every text line the game panel reports into it, attaches it to the network
 * room when there is one, and restores the frame bounds saved on the board's attribute object.
 * Closing through close(ChatPanel) stores the current bounds back there, so the next frame opens
 * where this one was left.
 */
package gub.board;

import gub.ChatFrame;
import gub.ChatPanel;
import gub.GUBUI;
import gub.GameChatPanel;
import gub.GameController;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.KeyStroke;

import pd.pfranz.ui.frame.GenericJFrame;

/**
 * A frame used to host a {@link ChatPanel}
 */
public class GameChatFrame extends GenericJFrame implements ChatFrame, ActionListener
{
	GameChatPanel panel;
	GameController gc;

	/**
	 * Constructor accepts a title for the frame.
	 */
	public GameChatFrame (GameController gc, String title) {
		super (title);
		this.gc = gc;
		init ();
	}
	
	/**
	 * Overridable factory; init casts its result to GameChatPanel, so an override must return that
	 * type.
	 */
	public ChatPanel createChatPanel () {
		return new GameChatPanel (this);
	}	

	public ChatPanel getChatPanel () { return panel; }
	
	/**
	 * Registered only for the close keystroke set up at the end of init.
	 */
	public void actionPerformed (ActionEvent e) {
		close ();
	}
	
	/**
	 * Notification received when a chat panel is closed.
	 */
	public void close (ChatPanel panel) {
		// Bounds are saved before closing so the window can reopen in the same place.
		gc.getGameBoard().getBoardAttributeObject().setChatWindowBounds (getBounds());
		close ();

		if (gc.getGameBoard().hideAuxilaryWindows()) {
			setVisible (false);
		}
	}

	protected void init () {

		getContentPane().setLayout (new BorderLayout ());
		panel = (GameChatPanel) createChatPanel ();
		panel.setGameController (gc);
		getContentPane().add (panel, BorderLayout.CENTER);
		
		gc.getGamePlugin().assignChatHotKeys (panel);

		// Redirect text events from chat panel
		gc.getGamePanel().addTextListener (new ChatPanel.TextListener () {
			// Lines with a nick go through appendNickText, the rest through appendText with the
			// event's style; local and network text are handled the same way.
			public void appendNetworkText (ChatPanel.TextEvent e) {
				if (e.getNick() != null) {
					GameChatFrame.this.panel.appendNickText (e.getPanelNo(), e.getNick(), e.getMessage(), false);
				}
				else {
					GameChatFrame.this.panel.appendText (e.getPanelNo(), e.getMessage(), e.getStyle(), false);
				}
			}
			
			public void appendLocalText (ChatPanel.TextEvent e) {
				if (e.getNick() != null) {
					GameChatFrame.this.panel.appendNickText (e.getPanelNo(), e.getNick(), e.getMessage(), false);
				}
				else {
					GameChatFrame.this.panel.appendText (e.getPanelNo(), e.getMessage(), e.getStyle(), false);
				}
			}
		});
		
		initChatBuffer ();
		panel.loadAndAddStyles (gc.getGamePlugin().getPluginId());

		// Get window bounds
		Rectangle rect = gc.getGameBoard().getBoardAttributeObject().getChatWindowBounds();
		if (rect != null) {
			setBounds (rect);
		}
		else {
			// Default placement when nothing is saved: a 200-pixel-high strip, three quarters of
			// the screen wide, near the bottom; on a 1280x1024 screen that is x 25, y 774, width
			// 960.
			rect = new Rectangle ();
			Toolkit tk = Toolkit.getDefaultToolkit ();
			Dimension scrnSize = tk.getScreenSize ();
			rect.x = 25;
			rect.y = scrnSize.height - 250;
			rect.height = 200;
			rect.width = scrnSize.width * 3 / 4;
			setBounds (rect);
		}

		setDefaultCloseOperation (JFrame.HIDE_ON_CLOSE);
		// Shift plus the platform hot-key mask plus K, fired on key release, closes the frame
		// while it has focus.
		panel.registerKeyboardAction (this, "ACTION_CLOSE",
                KeyStroke.getKeyStroke (KeyEvent.VK_K, GUBUI.getHotKeyMask() + ActionEvent.SHIFT_MASK, true),
				JComponent.WHEN_IN_FOCUSED_WINDOW);
	}

	/**
	 * Attach the panel to the game room's chat, with network traffic disabled.
	 */
	public void initChatBuffer () {
		if (gc.getGamePanel().getRoom() != null) {			// If not in network mode, room will be null!
			// The panel then hears the room's chat without sending traffic of its own.
			panel.setDisableNetworkTraffic (true);
			gc.getGamePanel().getRoom().addListener (panel);
			panel.setRoom (gc.getGamePanel().getRoom());
		}
	}

	/**
	 * Prepend text.
	 */
	public void prependChatLog (String str) {
		panel.prependChatLog (0, str);
	}

	public void updateChatStyles () {
		panel.copyStyles (gc.getGamePanel().getStyles());
	}

}
