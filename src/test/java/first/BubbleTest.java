/*
 * Tests how a Bubble moves and how it shades a grid of Box cells. One test steps a bubble 5000
 * times inside a 300 by 200 limit, checking unit diagonal steps, size bounds and turns at all four
 * edges. Another checks that fresh bubbles take all four diagonal first steps. The last checks
 * colour_in shading on a filled grid. Every test calls def_limit with width then height before
 * moving or colouring.
 */
package first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class BubbleTest {

	@Test
	public void movesDiagonallyAndTurnsBackFromEveryEdge() {
		// The grid is indexed [y][x], so 200 rows by 300 columns matches def_limit(300, 200); its
		// cells are left null.
		Bubble bubble = new Bubble(150, 100, 20, new Box[200][300]);
		bubble.def_limit(300, 200);
		boolean top = false, bottom = false, left = false, right = false;
		// stepX and stepY start at 0, so the first step can never count as a turn.
		int x = bubble.giveX(), y = bubble.giveY(), stepX = 0, stepY = 0;
		for (int i = 0; i < 5000; i++) {
			bubble.move();
			int newStepX = bubble.giveX() - x, newStepY = bubble.giveY() - y;
			assertEquals(1, Math.abs(newStepX));
			assertEquals(1, Math.abs(newStepY));
			// a turn counts for an edge when it happens within the largest margin of that edge
			top |= stepY < 0 && newStepY > 0 && y <= 41;
			bottom |= stepY > 0 && newStepY < 0 && y >= 200 - 82;
			left |= stepX < 0 && newStepX > 0 && x <= 41;
			right |= stepX > 0 && newStepX < 0 && x >= 300 - 82;
			// Position and step are updated only after the turn checks, which compare the previous
			// step with the new one.
			x = bubble.giveX();
			y = bubble.giveY();
			stepX = newStepX;
			stepY = newStepY;
			// in a corner the centre may step a little past an edge before it turns, never a whole radius
			assertTrue(x > -40 && y > -40 && x < 300 + 40 && y < 200 + 40);
			assertTrue(bubble.giveSize() >= 10 && bubble.giveSize() <= 40);
		}
		// Over 5000 steps the bubble must have turned back at least once near each edge.
		assertTrue(top && bottom && left && right);
	}

	@Test
	public void newBubblesStartInAllFourDirections() {
		Set<String> firstSteps = new HashSet<>();
		for (int i = 0; i < 400; i++) {
			Bubble bubble = new Bubble(150, 100, 20, new Box[200][300]);
			bubble.def_limit(300, 200);
			bubble.move();
			firstSteps.add((bubble.giveX() - 150) + "," + (bubble.giveY() - 100));
		}
		// Each first step is one of (±1, ±1), so four distinct strings means every direction
		// appeared among the 400 bubbles.
		assertEquals(4, firstSteps.size());
	}

	@Test
	public void colourInLeavesTheCentreDarkAndBrightensTowardTheRim() {
		Box[][] world = new Box[100][100];
		for (int y = 0; y < 100; y++) {
			for (int x = 0; x < 100; x++) {
				world[y][x] = new Box(y, x);
			}
		}
		Bubble bubble = new Bubble(50, 50, 20, world);
		bubble.def_limit(100, 100);
		bubble.colour_in();
		// The centre at x 50 stays unlit, x 55 is 5 away and x 65 is 15 away, so shading grows
		// with distance.
		assertEquals(0, colour(world[50][50]));
		assertTrue(colour(world[50][55]) < colour(world[50][65]));
		// x 70 is exactly the radius of 20 from the centre and stays unlit.
		assertEquals(0, colour(world[50][70]));
	}

	private static int colour(Box box) {
		// Summing the channels makes any nonzero channel count as colour.
		return box.getRed() + box.getGreen() + box.getBlue();
	}

}
