/*
 * Stand-in for an outside helper library: a component that paints a filled oval of its colour
 * and takes the given size.
 */
package pd.sgbeal.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

public class ColorDot extends JComponent {
	private static final long serialVersionUID = 1L;
	Color color;

	public ColorDot (Color color, int height, int width, boolean rem) {
		this.color = color;
		setSize (new Dimension (width, height));
	}

	protected void paintComponent (Graphics g) {
		g.setColor (color);
		g.fillOval (0, 0, getWidth (), getHeight ());
	}
}
