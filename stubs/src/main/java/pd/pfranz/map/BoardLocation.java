/*
 * Stand-in for an outside helper library: a board cell given by column (x) and row (y).
 */
package pd.pfranz.map;

public class BoardLocation {
	public int x, y;

	public BoardLocation (int x, int y) {
		this.x = x;
		this.y = y;
	}
}
