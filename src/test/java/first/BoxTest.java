/*
 * Checks that raising each colour channel of a Box above 255 wraps the value round instead of
 * capping it.
 */
package first;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BoxTest {

	@Test
	public void channelSumsPast255WrapIntoColourRange() {
		Box box = new Box(0, 0);
		box.setRed(250);
		box.setGreen(250);
		box.setBlue(250);
		box.addRed(10);
		box.addGreen(10);
		box.addBlue(10);
		// 250 plus 10 is 260, and the expected 4 is 260 less 256.
		assertEquals(4, box.getRed());
		assertEquals(4, box.getGreen());
		assertEquals(4, box.getBlue());
	}

}
