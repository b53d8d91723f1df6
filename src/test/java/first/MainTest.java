/*
 * Runs the whole program on a separate thread and checks through its window that it draws colour
 * and animates. The test polls for a showing frame titled "stuff". It then paints the frame's
 * first content component into a 960 by 540 image. It takes up to 20 more snapshots until one
 * differs from the first. Each snapshot is taken while the program thread sleeps.
 */
package first;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MainTest {

	@Test(timeout = 60000)
	public void showsColouredBubblesThatMove() throws Exception {
		Thread program = new Thread(() -> Main.main(new String[0]));
		// As a daemon, the program thread cannot keep the JVM alive after the test finishes.
		program.setDaemon(true);
		program.start();
		JFrame frame = null;
		while (frame == null) {
			Thread.sleep(50);
			for (Frame shown : Frame.getFrames()) {
				if (shown.isShowing() && "stuff".equals(shown.getTitle())) {
					frame = (JFrame) shown;
				}
			}
		}
		int[] first = picture(program, frame);
		int[] later = first;
		// The loop stops at the first picture that differs, or after 20 tries.
		for (int i = 0; i < 20 && Arrays.equals(first, later); i++) {
			later = picture(program, frame);
		}
		// The mask drops the alpha byte, so only non-black pixels count; 10000 is under 2% of the
		// 518400 pixels.
		long coloured = Arrays.stream(first).filter(pixel -> (pixel & 0xFFFFFF) != 0).count();
		assertTrue(coloured > 10000);
		assertFalse(Arrays.equals(first, later));
	}

	/**
	 * Paints the panel while the program sleeps between frames, so that no frame is half drawn.
	 */
	private static int[] picture(Thread program, JFrame frame) throws Exception {
		BufferedImage image = new BufferedImage(960, 540, BufferedImage.TYPE_INT_RGB);
		// If the program thread has left its sleep by the time painting ends, the image may mix
		// two frames, so it is painted again.
		do {
			while (program.getState() != Thread.State.TIMED_WAITING) {
				Thread.sleep(1);
			}
			// Painting runs on the Swing event thread, and invokeAndWait blocks until it is done.
			SwingUtilities.invokeAndWait(() -> {
				Graphics g = image.createGraphics();
				frame.getContentPane().getComponent(0).paint(g);
				g.dispose();
			});
		} while (program.getState() != Thread.State.TIMED_WAITING);
		// The pixels are read back as packed RGB ints, row by row, with a scan width of 960.
		return image.getRGB(0, 0, 960, 540, null, 0, 960);
	}

}
