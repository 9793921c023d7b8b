/*
 * A piece's popup menu: rename it in a label prompt, as text or in a table, or reveal its info.
 */
package gub.gp;

import gub.GameController;

import javax.swing.JPopupMenu;

public class GamePiecePopupMenu extends JPopupMenu {
	private static final long serialVersionUID = 1L;
	protected GamePiece piece;

	public GamePiecePopupMenu (GameController gc) {
		add ("Rename...").addActionListener (e ->
			new GamePiecePromptDlg (gc.getGamePanel ().getFrame (), "Rename", gc, piece).setVisible (true));
		add ("Rename in Table...").addActionListener (e -> {
			GamePiecePromptDlg dlg = new GamePiecePromptDlg (gc.getGamePanel ().getFrame (), "Rename", gc, piece) {
				protected boolean useAttributeTable () { return true; }
			};
			dlg.setAttributeValue ("Label", piece.getLabel ());
			dlg.setVisible (true);
		});
		add ("Reveal Info").addActionListener (e -> piece.revealInfo ());
	}

	public void setGamePiece (GamePiece piece) {
		this.piece = piece;
	}
}
