/*
 * Main menu screen: each frame it drains the pending input and, when a touch lifts inside the play
 * button, swaps in the level screen. present draws the background, the title and the play button
 * into the frame buffer. The button's x, width and height and the title's position come from
 * GameScreen; only the button's y is this screen's own.
 */
package com.seltadex.changinggravity;

import com.seltadex.framework.Game;
import com.seltadex.framework.Graphics;
import com.seltadex.framework.Input.TouchEvent;
import com.seltadex.framework.Screen;

import java.util.List;

/**
 * First screen after loading: the game title and a play button that opens the level screen.
 */
public class MainMenuScreen extends Screen {
	static final int PLAY_BUTTON_Y = 400;

	public MainMenuScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Key events are fetched and dropped so they don't pile up in the input's list; Back
		// reaches this screen through moveScreenBack instead.
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			// The lower bounds are exclusive and the upper ones inclusive: with PLAY_BUTTON_Y at
			// 400, a lift at y 400 misses and one at 400 + BUTTON_HEIGHT hits.
			if (event.type == 1 // touch up on play
					&& event.x > GameScreen.BUTTON_X && event.x <= GameScreen.BUTTON_X + GameScreen.BUTTON_WIDTH
					&& event.y > PLAY_BUTTON_Y && event.y <= PLAY_BUTTON_Y + GameScreen.BUTTON_HEIGHT) {
				game.setScreen(new LevelsScreen(game));
				return;
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.background, 0, 0);
		g.drawPixmap(Assets.gameTitle, GameScreen.TITLE_X, GameScreen.SPACE_FROM_TOP);
		g.drawPixmap(Assets.playButton, GameScreen.BUTTON_X, PLAY_BUTTON_Y);
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

	@Override
	public void moveScreenBack() {

	}
}
