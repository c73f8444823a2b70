package com.seltadex.changinggravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/** The game's jobs, run from its start through its own loop, input and screens. */
@RunWith(RobolectricTestRunner.class)
public class GangingGravityGameTest {
	GangingGravityGame game;

	@Before
	public void newPlayer() {
		Settings.level = 1;
	}

	GangingGravityGame start() {
		game = Robolectric.buildActivity(GangingGravityGame.class).setup().get();
		frames(100);
		return game;
	}

	void frames(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void startLoadsEveryImageAndTheSavedLevelThenShowsTheMainMenu() throws Exception {
		try (OutputStream out = RuntimeEnvironment.getApplication()
				.openFileOutput(Settings.FILE_NAME, Context.MODE_PRIVATE)) {
			out.write("4".getBytes());
		}
		start();

		assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
		for (Field image : Assets.class.getFields())
			assertNotNull(image.getName(), image.get(null));
		assertEquals(4, Settings.level);
	}
}
