package first;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MainTest {

	@Test
	public void showsColouredBubblesThatMove() throws Exception {
		Thread program = new Thread(() -> Main.main(new String[0]));
		program.setDaemon(true);
		program.start();
		JFrame frame = null;
		for (int i = 0; i < 200 && frame == null; i++) {
			Thread.sleep(50);
			for (Frame shown : Frame.getFrames()) {
				if (shown.isShowing() && "stuff".equals(shown.getTitle())) {
					frame = (JFrame) shown;
				}
			}
		}
		assertNotNull(frame);
		int[] first = picture(frame);
		for (int i = 0; i < 100 && coloured(first) < 10000; i++) {
			Thread.sleep(100);
			first = picture(frame);
		}
		int[] later = first;
		for (int i = 0; i < 100 && Arrays.equals(first, later); i++) {
			Thread.sleep(100);
			later = picture(frame);
		}
		assertFalse(coloured(first) < 10000);
		assertFalse(Arrays.equals(first, later));
	}

	private static int[] picture(JFrame frame) throws Exception {
		BufferedImage image = new BufferedImage(960, 540, BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> {
			Graphics g = image.createGraphics();
			frame.getContentPane().getComponent(0).paint(g);
			g.dispose();
		});
		return image.getRGB(0, 0, 960, 540, null, 0, 960);
	}

	private static long coloured(int[] pixels) {
		return Arrays.stream(pixels).filter(pixel -> (pixel & 0xFFFFFF) != 0).count();
	}

}
