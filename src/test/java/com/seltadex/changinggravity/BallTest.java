/*
 * Unit tests of Ball's vertical steps: jumps rise and then end, falls speed up from the minimum,
 * and flipped gravity mirrors both.
 */
package com.seltadex.changinggravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BallTest {

	@Test
	public void aJumpRisesThenEnds() {
		Ball ball = new Ball(200, 500);
		ball.jump();
		assertEquals(450, ball.y);
		for (int i = 0; i < 10; i++)
			ball.jump();
		assertFalse(ball.ballJumps);
		// Within eleven jump calls the jump has ended, and the ball still sits above its
		// first-step height.
		assertTrue(ball.y < 450);
	}

	@Test
	public void aFallSpeedsUp() {
		Ball ball = new Ball(200, 100);
		ball.setMinFallSpeed();
		ball.fall();
		int first = ball.y - 100;
		int before = ball.y;
		ball.fall();
		assertEquals(12, first);
		assertTrue(ball.y - before > first);
	}

	@Test
	public void flippingGravityReversesJumpAndFall() {
		Ball ball = new Ball(200, 300);
		ball.changeGravity();
		ball.jump();
		// With gravity flipped, the same first jump step moves down, 300 + 50 = 350, and the first
		// fall step moves up, 300 - 12 = 288.
		assertEquals(350, ball.y);
		ball = new Ball(200, 300);
		ball.changeGravity();
		ball.setMinFallSpeed();
		ball.fall();
		assertEquals(288, ball.y);
	}
}
