/*
 * Starts the client: a game plugin, a board with a few dots, the game panel in the main window,
 * a few pieces, the game's chat window and the dialog listing the pieces' attributes.
 */
package gub;

import gub.board.GUBColorDot;
import gub.board.GameBoard;
import gub.board.GameChatFrame;
import gub.gp.GamePiece;
import gub.gp.GamePieceAttributes;
import gub.gp.MultiPieceAttributeDlg;
import gub.net.ChatRoom;
import gub.plugins.game.GamePlugin;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.SwingUtilities;

import pd.pfranz.ui.frame.GenericJFrame;

public class GUB {
	public static void main (String[] args) {
		// Building the windows on the event dispatch thread keeps all of start's Swing work on
		// that one thread.
		SwingUtilities.invokeLater (GUB::start);
	}

	static void start () {
		GenericJFrame main = new GenericJFrame ("GUB");
		// An 8 by 8 grid of 40-pixel cells gives a preferred size of 321 by 321 pixels, the extra
		// pixel holding the last grid line.
		GameBoard board = new GameBoard (8, 8, 40);
		Color[] colors = { Color.RED, Color.BLUE, Color.GREEN };
		for (int i = 0; i < colors.length; i++) {
			GUBColorDot dot = new GUBColorDot (colors[i], 20);
			board.add (dot);
			dot.setLocation (50 + 40 * i, 50);
			dot.snapToBoardLocation ();
		}
		GamePanel panel = new GamePanel (main);
		ChatRoom room = new ChatRoom ();
		// The panel hears the room and also posts to it, so a line typed in the panel goes to the
		// room and comes back to the panel as the room's listener, instead of being appended
		// directly.
		room.addListener (panel);
		panel.setRoom (room);
		// The "gub" plugin declares Label, Strength and Weight columns, the same three names that
		// are set on each piece below.
		GameController gc = new GameController (new GamePlugin ("gub"), board, panel);
		GamePieceAttributes[] attribs = new GamePieceAttributes[colors.length];
		for (int i = 0; i < attribs.length; i++) {
			GamePiece gp = new GamePiece (gc, "P" + i, "Piece " + i);
			attribs[i] = gp.getAttributeObject ();
			attribs[i].setValue ("Label", "Piece " + i);
			// For P0 to P2, Strength runs 1, 2, 3 and Weight runs 0.0, 1.5, 3.0, matching the
			// plugin's Integer and Double column types.
			attribs[i].setValue ("Strength", i + 1);
			attribs[i].setValue ("Weight", 1.5 * i);
			// Pieces are keyed by ID, so getGamePiece("P0") finds the first piece, and a repeated
			// ID would replace the earlier piece.
			gc.addGamePiece (gp);
		}
		main.getContentPane ().add (board, BorderLayout.CENTER);
		panel.setPreferredSize (new Dimension (320, 150));
		main.getContentPane ().add (panel, BorderLayout.SOUTH);
		// Closing the main window ends the whole program, including the chat window and the
		// attribute dialog.
		main.setDefaultCloseOperation (GenericJFrame.EXIT_ON_CLOSE);
		main.pack ();
		main.setVisible (true);
		new GameChatFrame (gc, "Chat").setVisible (true);
		new MultiPieceAttributeDlg (gc, attribs, new String[] { "Label", "Strength", "Weight" }, "Pieces", false);
	}
}
