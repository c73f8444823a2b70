/*
 * Models the ball's vertical motion, one step per call. Falling multiplies speed by GRAVITY, while
 * a jump starts at MAX_JUMP_SPEED and divides speed by JUMP_ACCELERATION until it reaches
 * MIN_JUMP_SPEED. The sign of gravityDirection flips every move, so the same code serves both
 * gravity directions.
 */
package com.seltadex.changinggravity;

public class Ball {
	// object ball moves on the screen
	private final int BALL_DIAMETER = 70;	// both the width and height in pixels of the ball
	public int x;			
	public int y;
	public double speed;
	public int gravityDirection; // 1 = down, -1 = up
	public boolean ballJumps;
	
	// constants
	static final double GRAVITY = 1.15; // ball acceleration
	static final double MAX_JUMP_SPEED = 50;
	static final double JUMP_ACCELERATION = 1.3;
	static final double MIN_JUMP_SPEED = 4;
	static final double MIN_FALL_SPEED = 12;
	
	public Ball(int x, int y) {
		this.x = x;
		this.y = y;
		speed = 1;
		ballJumps = false;
		gravityDirection = 1; // down
	}

	public boolean reachedEnd(int finishLine) {
		return x > finishLine;
	}
	
	/**
	 * A call made mid-jump ends the jump and sets speed to 12 without moving. Otherwise, with
	 * speed 12 and gravity down, y grows by 12 and speed becomes 13.8. The return value is the y
	 * the next fall step would reach.
	 */
	public int fall() {
		if (ballJumps) {
			speed = MIN_FALL_SPEED;
			ballJumps = false;
		}
		else {
			this.y = (int)(y + speed * gravityDirection);
			speed *= GRAVITY;
		}
		return y + (int)(speed * gravityDirection);
	}
	
	/**
	 * The first call sets speed to 50. With gravity down, y drops by 50 and speed becomes about
	 * 38.5. When speed is 4 or less, the jump ends without moving.
	 */
	public int jump() {
		if (ballJumps == false) {
			speed = MAX_JUMP_SPEED;
			ballJumps = true;
		} 
		
		if (speed <= MIN_JUMP_SPEED) {
			ballJumps = false;
			return y + (int)(speed * gravityDirection);
		} else {
			this.y = (int)(y - speed * gravityDirection);
			speed /= JUMP_ACCELERATION;
			return y - (int)(speed * gravityDirection);
		}
	}

	public int getBALL_DIAMETER() {
		return BALL_DIAMETER;
	}

	public void setMinFallSpeed() {
		speed = MIN_FALL_SPEED;
	}

	/**
	 * Toggles between 1 and -1, which reverses the sign of every later move.
	 */
	public void changeGravity() {
		gravityDirection = gravityDirection * (-1);
	}
	
}
