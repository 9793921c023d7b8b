/*
 * Holds one game's plugin, board, game panel and pieces, and tells the piece listeners of
 * piece events.
 */
package gub;

import gub.board.GameBoard;
import gub.event.PieceEvent;
import gub.event.PieceListener;
import gub.gp.GamePiece;
import gub.plugins.game.GamePlugin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameController {
	private final GamePlugin plugin;
	private final GameBoard board;
	private final GamePanel panel;
	/**
	 * Keyed by piece ID in insertion order; putting a piece with an existing ID replaces the old
	 * one but keeps its original position.
	 */
	private final Map<String, GamePiece> pieces = new LinkedHashMap<> ();
	/**
	 * Package-private; tests in gub read it to check that a listener was removed.
	 */
	final List<PieceListener> listeners = new ArrayList<> ();

	public GameController (GamePlugin plugin, GameBoard board, GamePanel panel) {
		this.plugin = plugin;
		this.board = board;
		this.panel = panel;
	}

	public GamePlugin getGamePlugin () { return plugin; }
	public GameBoard getGameBoard () { return board; }
	public GamePanel getGamePanel () { return panel; }

	public void addGamePiece (GamePiece gp) {
		pieces.put (gp.getID (), gp);
	}

	public GamePiece getGamePiece (String id) {
		// Returns null for an ID that was never added.
		return pieces.get (id);
	}

	public void addPieceListener (PieceListener l) {
		listeners.add (l);
	}

	public void removePieceListener (PieceListener l) {
		// Only the first equal entry is removed, so a listener added twice stays registered once.
		listeners.remove (l);
	}

	public void firePieceEvent (String type, String id) {
		PieceEvent pe = new PieceEvent (type, id);
		// Iterating over a copy lets a listener add or remove listeners while it is being told,
		// without a ConcurrentModificationException; a listener added during a fire does not get
		// the current event.
		for (PieceListener l : new ArrayList<> (listeners)) {
			l.pieceEvent (pe);
		}
	}
}
