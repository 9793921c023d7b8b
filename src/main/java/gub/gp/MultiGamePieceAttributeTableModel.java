/*
 * A table of pieces, one row each, with a column for each named attribute.
 */
package gub.gp;

import gub.GameController;

import javax.swing.table.AbstractTableModel;

public class MultiGamePieceAttributeTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 1L;
	protected GameController gc;
	private final GamePieceAttributes[] pieces;
	private final String[] columns;

	public MultiGamePieceAttributeTableModel (GameController gc, GamePieceAttributes[] pieces, String[] columns) {
		this.gc = gc;
		this.pieces = pieces;
		this.columns = columns;
	}

	public int getRowCount () { return pieces.length; }
	public int getColumnCount () { return columns.length; }
	public String getColumnName (int col) { return columns[col]; }

	public Object getValueAt (int row, int col) {
		return pieces[row].getValue (columns[col]);
	}

	public GamePieceAttributes[] getGamePieces () { return pieces; }

	public GamePieceAttributes getGamePieceAttribute (int row) {
		return row >= 0 && row < pieces.length ? pieces[row] : null;
	}

	/**
	 * Puts the attributes in the row of the piece with the same ID and redraws that row.
	 */
	public void updatePiece (GamePieceAttributes attribs) {
		for (int i = 0; i < pieces.length; i++) {
			if (pieces[i].getID ().equals (attribs.getID ())) {
				pieces[i] = attribs;
				fireTableRowsUpdated (i, i);
			}
		}
	}
}
