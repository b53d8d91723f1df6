/*
 * Paints the shared Box grid one pixel per cell, turning each cell's three channels into a colour.
 */
package first;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

class panel extends JPanel {
	private int dimensionx;
	private int dimensiony = 0;
	private Box[][] terrain;

	public panel(int x_dimension, int y_dimension, Box[][] input_terrain) {
		setBorder(BorderFactory.createLineBorder(Color.black));
		dimensionx = x_dimension;
		dimensiony = y_dimension;
		terrain = input_terrain;
	}

	public Dimension getPreferredSize() {
		return new Dimension(20 + dimensionx*11, 20 + dimensiony*11);

	}

	protected void paintComponent(Graphics g) {
		// Paints the background first, and the cells are then drawn over it.
		super.paintComponent(g);
		int x_pos = 0;
		int y_pos = 0;
		// Main clears and colours this grid each frame, so painting waits until that is done
		synchronized (terrain) {
			for (int y = 0; y < dimensiony; y++) {
				for (int x = 0; x < dimensionx; x++) {
					// Color accepts only 0..255 per channel, which Box's wrapping keeps as long as
					// only non-negative amounts are added.
					g.setColor(new Color(terrain[y][x].getRed(), terrain[y][x].getGreen(), terrain[y][x].getBlue()));
					g.fillRect(x_pos, y_pos, 1, 1);
					x_pos++;
					}
				y_pos++;
				// x_pos and y_pos track x and y, so cell (x, y) lands on pixel (x, y).
				x_pos = 0;
			}
		}
	}
}
