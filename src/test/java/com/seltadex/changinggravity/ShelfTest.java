/*
 * Checks that Shelf.advance moves every brick one step left and drops the front brick once it has
 * passed far enough.
 */
package com.seltadex.changinggravity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShelfTest {

	@Test
	public void bricksMoveOneStepAndTheFirstGoesOncePassed() {
		Shelf shelf = new Shelf(3, 0, 14);
		shelf.advance();
		assertEquals(-1, shelf.bricks.get(0).x);
		// The third brick started at 8, so one step left gives 7.
		assertEquals(7, shelf.bricks.get(2).x);
		assertEquals(3, shelf.length);

		for (int i = 0; i < 3; i++)
			shelf.advance();
		// After four steps in all, the first brick reached -4 and is gone, and the second, which
		// started at 4, is now at 0.
		assertEquals(2, shelf.length);
		assertEquals(2, shelf.bricks.size());
		assertEquals(0, shelf.bricks.get(0).x);

		// The last brick keeps moving once it is alone.
		for (int i = 0; i < 5; i++)
			shelf.advance();
		assertEquals(1, shelf.length);
		assertEquals(-1, shelf.bricks.get(0).x);
	}
}
