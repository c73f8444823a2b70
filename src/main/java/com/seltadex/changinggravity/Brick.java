package com.seltadex.changinggravity;

/**
 * One brick of a shelf. x counts 20-pixel steps and y 48-pixel rows; type 1 is drawn as brickA,
 * any other as brickB.
 */
public class Brick {
	public int x;
	public int y;
	public int type;

	public Brick(int x, int y, int type) {
		this.x = x;
		this.y = y;
		this.type = type;
	}
}
