/*
 * End-to-end tests under Robolectric. Each test builds the real Activity and runs its game loop by
 * advancing the main looper's clock. Touches go in through the view and Back through the Activity,
 * as a player's would. The helpers convert frame-buffer coordinates to view coordinates, reach the
 * ad banner as the layout's second child, and read the saved progress file.
 */
package com.seltadex.changinggravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.seltadex.framework.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/** The game's jobs, run from its start through its own loop, input and screens. */
@RunWith(RobolectricTestRunner.class)
public class GangingGravityGameTest {
	ActivityController<GangingGravityGame> controller;
	GangingGravityGame game;

	@Before
	public void newPlayer() {
		// The static progress outlives each test's Activity, so it is reset to level 1 unless a
		// test sets it before start.
		Settings.level = 1;
	}

	void start() {
		controller = Robolectric.buildActivity(GangingGravityGame.class).setup();
		game = controller.get();
		// setup runs onCreate and onResume, which posts the loop; 100 ms of looper time then runs
		// several frames at the loop's 16 ms pace.
		frames(100);
	}

	void frames(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	ViewGroup layout() {
		// The content frame's first child is the FrameLayout from onCreate, holding the render
		// view at index 0 and the banner at index 1.
		return (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Touches down at x, y of the 1280x720 frame buffer, and up unless only down is asked for. */
	void touch(int x, int y, int... actions) {
		View view = layout().getChildAt(0);
		// Example: on a view 2560 pixels wide, x 640 becomes 1280, which AndroidInput scales back
		// to 640.
		float viewX = x * view.getWidth() / 1280f;
		float viewY = y * view.getHeight() / 720f;
		long now = SystemClock.uptimeMillis();
		for (int action : actions.length > 0 ? actions : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, viewX, viewY, 0));
		// The wait lets the loop run frames, so the screen has handled the events before the test
		// checks it.
		frames(50);
	}

	void back() {
		// Sent to the Activity rather than the view, so onBackPressed runs and calls the current
		// screen's moveScreenBack.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(50);
	}

	Screen screen() {
		return game.getCurrentScreen();
	}

	GameScreen level(int level) {
		touch(640, 450); // play
		// Level buttons sit in a three-column grid, starting at x 375 and y 265, with 265 pixels
		// across and 145 down between buttons. Level 5 is index 4, column 1, row 1, so the touch
		// is at x 640, y 410.
		touch(375 + (level - 1) % 3 * 265, 265 + (level - 1) / 3 * 145);
		assertEquals(level, LevelsScreen.currentLevel);
		return (GameScreen) screen();
	}

	/** Leaves Ready and lets the world pass its finish line. */
	GameScreen finish(int level) {
		GameScreen play = level(level);
		touch(640, 360);
		// Moving the finish line to 0 lets the next world update pass it without playing the
		// level.
		play.world.finishLine = 0;
		frames(100);
		assertEquals(GameScreen.GameState.Finished, play.state);
		return play;
	}

	int adVisibility() {
		return layout().getChildAt(1).getVisibility();
	}

	String savedLevel() throws Exception {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(game.openFileInput(Settings.FILE_NAME)))) {
			return in.readLine();
		}
	}

	@Test
	public void startLoadsEveryImageAndTheSavedLevelThenShowsTheMainMenu() throws Exception {
		// The progress file is written with the app's own file API before the Activity starts, so
		// start must load 4 from it.
		try (OutputStream out = RuntimeEnvironment.getApplication()
				.openFileOutput(Settings.FILE_NAME, Context.MODE_PRIVATE)) {
			out.write("4".getBytes());
		}
		start();

		assertTrue(screen() instanceof MainMenuScreen);
		// Reflection checks every public field of Assets, so a newly added image is covered too.
		for (Field image : Assets.class.getFields())
			assertNotNull(image.getName(), image.get(null));
		assertEquals(4, Settings.level);
	}

	@Test
	public void playOpensTheLevelScreen() {
		start();
		touch(640, 450);
		assertTrue(screen() instanceof LevelsScreen);
	}

	@Test
	public void levelScreenOpensOnlyUnlockedLevelsAndLeadsBackToTheMenu() throws Exception {
		start();
		touch(640, 450);
		touch(640, 265); // level 2, locked
		assertTrue(screen() instanceof LevelsScreen);
		touch(210, 50); // main menu
		assertTrue(screen() instanceof MainMenuScreen);
		touch(640, 450);
		back();
		assertTrue(screen() instanceof MainMenuScreen);
		touch(640, 450);
		// Pausing the Activity is expected to save progress, which for a new player is still 1.
		controller.pause();
		assertEquals("1", savedLevel());
		controller.resume();

		assertEquals(GameScreen.GameState.Ready, level(1).state);
	}

	@Test
	public void withoutATouchTheWallEndsTheRunAndTouchesJumpThenFlipGravity() {
		start();
		GameScreen play = level(1);
		// The run does not start before the first touch: half a second later the state is still
		// Ready.
		frames(500);
		assertEquals(GameScreen.GameState.Ready, play.state);
		touch(640, 360);
		assertEquals(GameScreen.GameState.Running, play.state);
		frames(2000);
		assertEquals(GameScreen.GameState.GameOver, play.state);
		assertEquals(World.BALL_X - 10, play.world.ball.x); // pinned in front of the wall

		touch(640, 525); // retry
		play = (GameScreen) screen();
		Ball ball = play.world.ball;
		touch(640, 360);
		// Holding a press for 100 ms keeps the jump going above the ball's resting height of 602.
		touch(640, 360, MotionEvent.ACTION_DOWN);
		frames(100);
		assertTrue(ball.y < 602);
		// Lifting and pressing again gives a second touch in the air, which flips gravity to -1.
		touch(640, 360, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN);
		assertEquals(-1, ball.gravityDirection);
	}

	@Test
	public void pauseMenuResumesRetriesAndOpensTheLevels() {
		start();
		GameScreen play = level(1);
		touch(640, 360);
		touch(70, 50); // pause button
		assertEquals(GameScreen.GameState.Paused, play.state);
		assertEquals(View.VISIBLE, adVisibility());
		touch(640, 410); // resume
		assertEquals(GameScreen.GameState.Running, play.state);
		assertEquals(View.GONE, adVisibility());

		back();
		assertEquals(GameScreen.GameState.Paused, play.state);
		touch(640, 525); // retry
		assertNotSame(play, screen());
		play = (GameScreen) screen();
		touch(640, 360);
		controller.pause();
		assertEquals(GameScreen.GameState.Paused, play.state);
		controller.resume();
		frames(50);
		touch(640, 640); // levels
		assertTrue(screen() instanceof LevelsScreen);
	}

	@Test
	public void gameOverRetriesOrOpensTheLevels() {
		start();
		GameScreen play = level(1);
		touch(640, 360);
		frames(2000);
		assertEquals(GameScreen.GameState.GameOver, play.state);
		touch(640, 525); // retry
		play = (GameScreen) screen();
		assertEquals(GameScreen.GameState.Ready, play.state);
		assertEquals(1, LevelsScreen.currentLevel);
		touch(640, 360);
		frames(2000);
		touch(640, 640); // levels
		assertTrue(screen() instanceof LevelsScreen);
	}

	@Test
	public void finishingALevelUnlocksAndSavesTheNextOneAndStartsIt() throws Exception {
		start();
		finish(1);
		assertEquals(2, Settings.level);
		assertEquals("2", savedLevel());
		// The banner is checked one frame later, once the finished state has shown it.
		frames(50);
		assertEquals(View.VISIBLE, adVisibility());
		touch(640, 410); // next level
		assertEquals(2, LevelsScreen.currentLevel);
		assertEquals(GameScreen.GameState.Ready, ((GameScreen) screen()).state);
		assertEquals(View.GONE, adVisibility());
	}

	@Test
	public void finishingLevelNineShowsTheEndWithRateAndMainMenu() {
		Settings.level = 9;
		start();
		GameScreen play = finish(9);
		touch(640, 625); // rate
		Intent rate = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.seltadex.changinggravity", rate.getDataString());
		assertSame(play, screen());
		touch(210, 50); // main menu
		assertTrue(screen() instanceof MainMenuScreen);
	}

	@Test
	public void progressSurvivesARestart() {
		start();
		finish(1);
		// After full teardown and a reset of the static level, only the saved file can carry the
		// progress into the new Activity.
		controller.pause().stop().destroy();
		Settings.level = 1;

		start();
		level(2);
	}
}
