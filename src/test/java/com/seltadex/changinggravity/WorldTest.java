/*
 * Unit tests of World.update, each given just over one TICK of time for a single step and twice
 * that for two. Each test sets the ball's position, its next position and the touch state by hand
 * to reach one collision case.
 */
package com.seltadex.changinggravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class WorldTest {
	static final float ONE_TICK = World.TICK + 0.001f;
	World world;
	Ball ball;

	/** A world with one shelf, at the given row, under and around the ball. */
	void shelfAtRow(int row) {
		world.shelfs.clear();
		world.shelfs.add(new Shelf(20, 0, row));
	}

	@Before
	public void plainWorld() {
		LevelsScreen.currentLevel = 0;
		world = new World();
		ball = world.ball;
	}

	@Test
	public void landingOnAShelfRearmsTheDoubleJump() {
		ball.y = 590;
		world.nextBallY = 610;
		world.touchCount = 2;
		world.update(ONE_TICK);
		assertTrue(world.ballOnShelf);
		// Rows are 48 pixels high, so the surface at 672 is row 14, and the ball settles 70 pixels
		// above it.
		assertEquals(672 - 70, ball.y);
		assertEquals(0, world.touchCount);
	}

	@Test
	public void aHeadBumpUnderAShelfCancelsTheJump() {
		shelfAtRow(5);
		ball.y = 300;
		world.nextBallY = 280;
		world.touchCount = 1;
		world.jumpTouched = true;
		ball.ballJumps = true;
		world.update(ONE_TICK);
		// Row 5's underside is at 6 * 48 = 288, so the ball's top stops there.
		assertEquals(288, ball.y);
		assertFalse(world.jumpTouched);
		assertTrue(world.nextBallY > ball.y); // falling again
	}

	@Test
	public void underInvertedGravityTheUndersideIsTheFloorAndTheTopTheCeiling() {
		shelfAtRow(0);
		ball.changeGravity();
		ball.y = 60;
		world.nextBallY = 40;
		world.touchCount = 2;
		world.update(ONE_TICK);
		assertTrue(world.ballOnShelf);
		// Under flipped gravity the ball rests under row 0, whose underside is at 48.
		assertEquals(48, ball.y);
		assertEquals(0, world.touchCount);

		plainWorld();
		ball.changeGravity();
		ball.y = 590;
		world.nextBallY = 610;
		world.jumpTouched = true;
		world.update(ONE_TICK);
		assertFalse(world.ballOnShelf);
		// Here the floor's top works as a ceiling: the ball stops at it but is not standing on a
		// shelf.
		assertEquals(672 - 70, ball.y);
	}

	@Test
	public void theSideOfAShelfEndsTheGame() {
		world.shelfs.add(new Shelf(1, 4, 13));
		world.update(ONE_TICK * 2);
		assertFalse(world.gameOver);
		world.update(ONE_TICK);
		assertTrue(world.gameOver);
	}

	@Test
	public void leavingTheScreenEndsTheGame() {
		ball.y = 721;
		world.update(ONE_TICK);
		assertTrue(world.gameOver);
		plainWorld();
		ball.y = -71;
		world.update(ONE_TICK);
		assertTrue(world.gameOver);
	}

	@Test
	public void passingTheFinishLineEndsTheLevel() {
		// Reaching the line on the first step does not finish the level; the second step, which
		// passes it, does.
		world.finishLine = World.BALL_X;
		world.update(ONE_TICK);
		assertFalse(world.finishedLevel);
		world.update(ONE_TICK);
		assertTrue(world.finishedLevel);
		assertFalse(world.gameOver);
	}

	@Test
	public void everyLevelBuildsItsLayoutWithTheFinishAtItsEnd() {
		for (int level = 1; level <= 9; level++) {
			LevelsScreen.currentLevel = level;
			World built = new World();
			Shelf closing = built.shelfs.get(built.shelfs.size() - 1);
			// The finish line is the x of the last shelf's first brick in pixels, 20 per step, and
			// lies beyond the 1280-pixel screen.
			assertEquals("level " + level, closing.bricks.get(0).x * 20, built.finishLine);
			assertTrue("level " + level, built.finishLine > 1280);
		}
	}
}
