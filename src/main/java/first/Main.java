/*
 * Builds a 960 by 540 grid of black cells, opens the window on it and starts 55 bubbles, then
 * loops forever: clear near each bubble, let every bubble colour and step, repaint, and pause.
 */
package first;

import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

public class Main {

	public static void main(String[] args) {
		int sizeX = 960;
		int sizeY = 540;
		int bubbleCount = 55;
		
		
		Box[][] world = new Box[sizeY][sizeX];
		
		
		for (int y = 0; y < sizeY; y++) {
			for (int x = 0; x < sizeX; x++) {
				world[y][x] = new Box(y,x);
				world[y][x].setRed(0);
				world[y][x].setGreen(0);
				world[y][x].setBlue(0);
			}
		}
		
		GUI window = new GUI("stuff", sizeX, sizeY, world);
		
		Bubble[] bubbles = new Bubble[bubbleCount];
		
		
		for (int i = 0; i < bubbleCount; i++) {
			// Centres land in x 35..894 and y 35..474, and sizes in 10..39.
			bubbles[i] = new Bubble(ThreadLocalRandom.current().nextInt(sizeX - 100) + 35, ThreadLocalRandom.current().nextInt(sizeY - 100) + 35,  ThreadLocalRandom.current().nextInt(30) + 10, world);
			bubbles[i].def_limit(sizeX,sizeY);
		}
		
		while(true) {
			// the panel paints from the same grid, so it waits until the frame is whole
			synchronized (world) {
				// clear the square around each bubble before it is drawn again
				for (int i = 0; i < bubbleCount; i++) {
					// The square spans centre minus size up to centre plus size, exclusive, with
					// size padded by 2; size 20 at x 100 clears x 78..121.
					int size = bubbles[i].giveSize() + 2;
					int minX = bubbles[i].giveX() - size;
					int minY = bubbles[i].giveY() - size;
					int maxX = minX + size * 2;
					int maxY = minY + size * 2;
					for (int y = minY; y < maxY; y++) {
						for (int x = minX; x < maxX; x++) {
							if(x >= 0 && y >= 0 && x < sizeX && y < sizeY) {
								world[y][x] = new Box(y,x);
								world[y][x].setRed(0);
								world[y][x].setGreen(0);
								world[y][x].setBlue(0);
							}
							
						}
					}
				}
				for (int i = 0; i < bubbleCount; i++) {
					// Colours add up where bubbles overlap, wrapping modulo 256 inside Box.
					bubbles[i].colour_in();
					bubbles[i].move();
				}
			}
			window.refresh();
			
			try {
				// The pause limits the loop to at most about ten frames per second.
				TimeUnit.MILLISECONDS.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	
	}

}
