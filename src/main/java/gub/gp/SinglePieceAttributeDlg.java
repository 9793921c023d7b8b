/*
 * Shows the given columns of one piece in its own dialog, owned by the game panel's frame.
 */
package gub.gp;

import gub.GameController;

public class SinglePieceAttributeDlg extends AttributeDlg {
	private static final long serialVersionUID = 1L;

	public SinglePieceAttributeDlg (GameController gc, GamePieceAttributes gpa, String[] columns, String title, boolean modal) {
		super (gc.getGamePanel ().getFrame (), title, modal);
		init (new MultiGamePieceAttributeTableModel (gc, new GamePieceAttributes[] { gpa }, columns));
		pack ();
		setLocationRelativeTo (getOwner ());
		setVisible (true);
	}
}
