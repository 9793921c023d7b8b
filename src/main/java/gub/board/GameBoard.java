/*
 * A grid of square cells that holds the board's components, such as GUBColorDots, at free
 * positions, and turns points into cells and cells into their center points.
 */
package gub.board;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JPanel;

import pd.pfranz.map.BoardLocation;

public class GameBoard extends JPanel {
	private static final long serialVersionUID = 1L;
	private final int columns, rows, cellSize;
	private final BoardAttributes attributes = new BoardAttributes ();
	/**
	 * Whether closing the board's auxiliary windows, such as its chat window, hides them.
	 */
	boolean hideAuxilaryWindows = true;

	public GameBoard (int columns, int rows, int cellSize) {
		super (null);
		this.columns = columns;
		this.rows = rows;
		this.cellSize = cellSize;
		setPreferredSize (new Dimension (columns * cellSize + 1, rows * cellSize + 1));
	}

	protected void paintComponent (Graphics g) {
		super.paintComponent (g);
		for (int i = 0; i <= columns; i++) {
			g.drawLine (i * cellSize, 0, i * cellSize, rows * cellSize);
		}
		for (int i = 0; i <= rows; i++) {
			g.drawLine (0, i * cellSize, columns * cellSize, i * cellSize);
		}
	}

	/**
	 * The cell (column, row) holding the point, or null outside the grid.
	 */
	public BoardLocation calcBoardLocation (int x, int y) {
		if (x < 0 || y < 0 || x >= columns * cellSize || y >= rows * cellSize) { return null; }
		return new BoardLocation (x / cellSize, y / cellSize);
	}

	public Point getCenterOfBoardLocation (int col, int row) {
		return new Point (col * cellSize + cellSize / 2, row * cellSize + cellSize / 2);
	}

	public BoardAttributes getBoardAttributeObject () { return attributes; }

	public boolean hideAuxilaryWindows () { return hideAuxilaryWindows; }
}
