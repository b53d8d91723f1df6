/*
 * Opens an exit-on-close window with the given title and size, holding a panel that paints the
 * shared grid; refresh only queues a relayout and repaint, which Swing carries out later on its
 * event thread.
 */
package first;

import javax.swing.JFrame;

public class GUI {
	private int boundx;
	private int boundy = 0;
	private Box[][] terrain;
	
	public panel my_panel = new panel(boundx, boundy, terrain);
	JFrame frame = new JFrame();
	
	
	public GUI(String name, int input_boundx, int input_boundy, Box[][] input_terrain) {
		JFrame frame = new JFrame(name);
		boundx = input_boundx;
		boundy = input_boundy;
		terrain = input_terrain;
		my_panel = new panel(boundx, boundy, terrain);
		frame.setSize(boundx, boundy + 21);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(my_panel);
		frame.setVisible(true);
	}
	
	public void refresh() {
		my_panel.revalidate();
		my_panel.repaint();
	}
	
	
}
