/*
 * Moves one disc diagonally over a shared grid of Box cells, adding its colour to the cells within
 * its radius. def_limit must run before colour_in or move, because it sets the bounds and the step
 * table they read. Each edge hit changes the direction and calls bounce, which re-rolls the colour
 * and shifts the size by one.
 */
package first;

import java.util.concurrent.ThreadLocalRandom;

public class Bubble {

	private int Xcoord;
	private int Ycoord = 0;
	private int size;
	private int red;
	private int green;
	private int blue = 0;
	private Box[][] world;
	private int limitX;
	private int limitY = 0;
	private int direction = 0;
	private int[][] directions;
	
	public Bubble(int start_coord_x, int start_coord_y, int start_size, Box[][] world_input) {
		Xcoord = start_coord_x;
		Ycoord = start_coord_y;
		size = start_size;
		// Direction indexes the step table: 0 is up-left, 1 up-right, 2 down-right and 3
		// down-left.
		direction = ThreadLocalRandom.current().nextInt(4);
		red = ThreadLocalRandom.current().nextInt(200) + 50;
		green = ThreadLocalRandom.current().nextInt(200) + 50;
		blue = ThreadLocalRandom.current().nextInt(200) + 50;
		world = world_input;
	}
	
	public void def_limit(int boundX, int boundY) {
		limitX = boundX;
		limitY = boundY;
		// each row holds the {y step, x step} of one diagonal direction
		directions = new int[4][2];
		directions[0][0] = -1;
		directions[0][1] = -1;
		directions[1][0] = -1;
		directions[1][1] = 1;
		directions[2][0] = 1;
		directions[2][1] = 1;
		directions[3][0] = 1;
		directions[3][1] = -1;

	}
	
	public void colour_in() {
		for(int y = 0; y < limitY; y++) {
			for(int x = 0; x<limitX; x++) {
				// Scans every cell of the grid on each call, and truncates the distance to an int
				// before comparing it with size.
				int distance = (int)Math.sqrt(((Xcoord - x)*(Xcoord - x)) + ((Ycoord - y)*(Ycoord - y)));
				if(distance < size) {
					// The coefficient reduces to (distance/size)^3, so the centre adds nothing and
					// cells near the rim add almost the full colour; size 20 at distance 10 gives
					// 0.125, so red 200 adds 25.
					double coef = Math.pow(1 - (double)(size - distance) / size, 3);
					int addred = (int)(red * coef);
					int addgreen = (int)(green * coef);
					int addblue = (int)(blue * coef);
					world[y][x].addRed(addred);
					world[y][x].addGreen(addgreen);
					world[y][x].addBlue(addblue);
				}
			}
		}
	}
	
	public void bounce() {
		red = ThreadLocalRandom.current().nextInt(200) + 50;
		green = ThreadLocalRandom.current().nextInt(200) + 50;
		blue = ThreadLocalRandom.current().nextInt(200) + 50;
		// Starting sizes are 10..39, and these checks push back at 10 and 40, so the size stays
		// between 10 and 40.
		if (size == 10 ) {
			size = size + 1;
		}
		else if (size == 40) {
			size = size - 1;
		}
		else if(ThreadLocalRandom.current().nextBoolean()){
			size = size - 1;
		}
		else {
			size = size + 1;
		}
	}
	
	public void move() {
		Xcoord = Xcoord + directions[direction][1];
		Ycoord = Ycoord + directions [direction][0];
		if((Ycoord - size) < 0) {
			if(direction == 0) {
				direction = 3;
				bounce();
			}
			else {
				direction = 2;
				bounce();
			}
		}
		if((Ycoord + (size *2)) > limitY) {
			if(direction == 2) {
				direction = 1;
				bounce();
			}
			else {
				direction = 0;
				bounce();
			}
		}
		if((Xcoord - size) < 0) {
			if(direction == 0) {
				direction = 1;
				bounce();
			}
			else {
				direction = 2;
				bounce();
			}
		}
		if((Xcoord + (size *2)) > limitX) {
			if(direction == 2) {
				direction = 3;
				bounce();
			}
			else {
				direction = 0;
				bounce();
			}
		}
	}
	
	public int giveX() {
		return Xcoord;
	}
	
	public int giveY() {
		return Ycoord;
	}
	
	public int giveSize() {
		return size;
	}
	
}
