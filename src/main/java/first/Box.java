/*
 * Stores one cell's red, green and blue channels; the setters store values as given, while the add
 * methods accumulate and wrap modulo 256.
 */
package first;

public class Box {
	private int red;
	private int green;
	private int blue = 0;
	private int xCoordinate;
	private int yCoordinate;
	
	public Box(int xIn, int yIn) {
		xCoordinate = xIn;
		yCoordinate = yIn;
	}
	
	public int getRed() {
		return red;
	}
	
	public int getGreen() {
		return green;
	}
	
	public int getBlue() {
		return blue;
	}
	
	public void setRed(int inRed) {
		red = inRed;
	}
	
	public void setGreen(int inGreen) {
		green = inGreen;
	}
	
	public void setBlue(int inBlue) {
		blue = inBlue;
	}
	
	public void addRed(int inRed) {
		red = red + inRed;
		// Wrapping keeps a channel in 0..255 when the added amounts are non-negative, e.g. 200 +
		// 100 becomes 44.
		red = red % 256;
	}
	
	public void addGreen(int inGreen) {
		green = green + inGreen;
		green = green % 256;
	}
	
	public void addBlue(int inBlue) {
		blue = blue + inBlue;
		blue = blue % 256;
	}
	
}
