/*
 * One level's play screen, run as a small state machine. update sends touches to a handler for the
 * current GameState, and present draws the world and then that state's overlay. During Running,
 * touches set flags on the World before world.update, and the World's finishedLevel or gameOver
 * flags then move the state on. The level number is shared through the static
 * LevelsScreen.currentLevel, so buttons that open a new GameScreen rely on it being set first.
 */
package com.seltadex.changinggravity;

import com.seltadex.framework.Game;
import com.seltadex.framework.Graphics;
import com.seltadex.framework.Input.TouchEvent;
import com.seltadex.framework.Pixmap;
import com.seltadex.framework.Screen;

import java.util.ArrayList;
import java.util.List;

public class GameScreen extends Screen {
	enum GameState {
		Ready, Running, Paused, GameOver, Finished
	}

	GameState state = GameState.Ready;
	World world;
	static final int BUTTON_HEIGHT = 100;
	static final int BUTTON_WIDTH = 454;
	static final int BUTTON_X = 413;
	static final int BETWEEN_BUTTONS = 15;
	static final int PAUSE_BUTTON_X = 0 + 10;
	static final int PAUSE_BUTTON_Y = 0 + 10;
	static final int PAUSE_BUTTON_WIDTH = 120;
	static final int PAUSE_BUTTON_HEIGHT = 80;
	static final int RATE_NOW_BOTTOM_Y = 575;
	static final int TITLE_X = 290;
	static final int SPACE_FROM_TOP = 115;
	static final int SPACE_FROM_BOTTOM = 0;

	public GameScreen(Game game) {
		super(game);
		this.world = new World();
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Key events are fetched here but not used.
		game.getInput().getKeyEvents();

		switch (state) {
		case Ready:
			updateReady(touchEvents);
			break;
		case Running:
			updateRunning(touchEvents, deltaTime);
			break;
		case Paused:
			updatePaused(touchEvents);
			break;
		case GameOver:
			updateGameOver(touchEvents);
			break;
		case Finished:
			updateFinished(touchEvents);
			break;
		}
	}

	// Level started, but hasn't been entered by user yet
	private void updateReady(List<TouchEvent> touchEvents) {
		// Any touch, up or down, starts the level.
		if (touchEvents.size() > 0) {
			state = GameState.Running;
		}
	}

	private void updateRunning(List<TouchEvent> touchEvents, float deltaTime) {
		int len = touchEvents.size();

		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			// Type 0 is a touch down. Only presses act during play.
			if (event.type == 0) { // touch down
				int touchCount = world.touchCount;
				int x = event.x;
				int y = event.y;
				// The pause box is tested before jump or rotate, so tapping pause does not use up
				// a touch.
				if (x > PAUSE_BUTTON_X && x <= PAUSE_BUTTON_X + PAUSE_BUTTON_WIDTH && y > PAUSE_BUTTON_Y && y <= PAUSE_BUTTON_Y + PAUSE_BUTTON_HEIGHT) { // PAUSE
																															// BUTTON
																															// TOUCHED
					state = GameState.Paused;
					return;
				}
				// World.touchCount allows one jump and then one gravity flip. Later touches are
				// ignored because this method never resets the count.
				if (touchCount == 0) { // JUMP
					world.touchCount++;
					world.jumpTouched = true;

				} else if (touchCount == 1) { // ROTATE
					world.touchCount++;
					world.ball.changeGravity();
					// After the flip the speed is reset to 12, so the ball starts moving in the
					// new direction at a fixed rate.
					world.ball.setMinFallSpeed();
				}
				
			}
		}
		// Runs after input, so flags set by this frame's touches take effect in this step.
		world.update(deltaTime);

		if (world.finishedLevel) {
			// currentLevel + 1 is the upcoming level to unlock
			int upcomingLevel = LevelsScreen.currentLevel + 1;
			Settings.updateLevel(upcomingLevel);
			Settings.save(game.getFileIO());
			state = GameState.Finished;
		}

		else if (world.gameOver) {
			state = GameState.GameOver;
		}

	}

	private void updateFinished(List<TouchEvent> touchEvents) {
		int currentLevel = LevelsScreen.currentLevel;
		// Levels 1–8 get three stacked buttons. Level 9 gets the end-of-game layout with main menu
		// and rate areas.
		if (currentLevel >= 1 && currentLevel < 9) {

			// Called on every update while in this state; each exit path calls hideAd first.
			game.showAd();
			
			int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				TouchEvent event = touchEvents.get(i);
				if (event.type == 1) { // touch up
					if (buttonPressed(event, 1)) {
						game.hideAd();
						game.setScreen(new LevelsScreen(game));
						return;
					}
					if (buttonPressed(event, 2)) {
						game.hideAd();
						game.setScreen(new GameScreen(game));
						return;
					}
					if (buttonPressed(event, 3)) {
						game.hideAd();
						// The static level is increased before the new screen is built, because
						// the new screen reads it.
						LevelsScreen.currentLevel += 1;
						game.setScreen(new GameScreen(game));
						return;
					}
				}
			}
		} else if (currentLevel == 9) {
			int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				TouchEvent event = touchEvents.get(i);
				if (event.type == 1) { // touch up

					// Matches the main menu pixmap drawn at the pause-button position. It is hit
					// by x 11–408 and y 11–88.
					if (inBounds(event, PAUSE_BUTTON_X, PAUSE_BUTTON_Y, 400, 80)) {
						game.setScreen(new MainMenuScreen(game));
						return;
					}
					if (inBounds(event, BUTTON_X, RATE_NOW_BOTTOM_Y, BUTTON_WIDTH,
							BUTTON_HEIGHT)) {
						game.rateApp();
						return;
					}
				}
			}
		}
	}

	// Level paused
	private void updatePaused(List<TouchEvent> touchEvents) {
		game.showAd();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == 1) { // touch up
				if (buttonPressed(event, 1)) { // select levels
					game.hideAd();
					game.setScreen(new LevelsScreen(game));
					return;
				}
				if (buttonPressed(event, 2)) { // retry
					game.hideAd();
					game.setScreen(new GameScreen(game));
					return;
				}
				if (buttonPressed(event, 3)) { // resume
					game.hideAd();
					// Returns to the same World, so the ball, shelves and touch count carry on
					// unchanged.
					state = GameState.Running;
					return;
				}

			}
		}

	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		// Draw order is background, then world, then overlay, so overlays cover the play field.
		g.drawPixmap(Assets.background, 0, 0);
		drawWorld(world);
		switch (state) {
		case Ready:
			drawReadyUI();
			break;
		case Running:
			drawRunningUI();
			break;
		case Paused:
			drawPausedUI();
			break;
		case GameOver:
			drawGameOverUI();
			break;
		case Finished:
			drawFinishedUI();
			break;
		}
	}

	private void updateGameOver(List<TouchEvent> touchEvents) {
		game.showAd();
		int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				TouchEvent event = touchEvents.get(i);
				if (event.type == 1) { // touch up

					if (buttonPressed(event, 1)) {
						game.hideAd();
						game.setScreen(new LevelsScreen(game));
						return;
					}
					if (buttonPressed(event, 2)) {
						game.hideAd();
						game.setScreen(new GameScreen(game));
						return;
					}
				}
			}
			

	}

	private void drawWorld(World world) {
		Graphics g = game.getGraphics();
		ArrayList<Shelf> shelfs = world.shelfs;
		Ball ball = world.ball;
		int finishLine = world.finishLine;
		int shelfHeight = 48;
		int brickWidth = 20;

		// The finish line is drawn at y 602 only once its x is below 1280.
		if (finishLine < 1280)
			g.drawPixmap(Assets.finishLine, finishLine, 602);

		g.drawPixmap(Assets.ball, ball.x, ball.y);
		
		for (int i = 0; i < shelfs.size(); i++) {
			int brickNumber = shelfs.get(i).length;
			for (int j = 0; j < brickNumber; j++) {
				Brick brick = shelfs.get(i).bricks.get(j);
				// Bricks store grid cells. A brick at (10,3) is drawn at pixel (200,144), using 20
				// px per column and 48 px per row.
				int brickX = brick.x * brickWidth;
				if (brickX < 1280) { // if brick is offscreen, don't draw it
					int brickY = brick.y * shelfHeight;
					if (brick.type == 1)
						g.drawPixmap(Assets.brickA, brickX, brickY);
					else {
						g.drawPixmap(Assets.brickB, brickX, brickY);
					}
				}
			}
		}

		// delete the shelf if all its bricks are deleted
		for (int i = 0; i < shelfs.size(); i++) {
			if (shelfs.get(i).length == 0) {
				shelfs.remove(i);
			}

		}

	}

	private void drawReadyUI() {
		/*
		 * Level [level number]
		 */
		Graphics g = game.getGraphics();
		// The "Level" label is at x 367, and the level's number image goes to its right at x 825.
		g.drawPixmap(Assets.levelReady, 367, 285);
		int currentLevel = LevelsScreen.currentLevel;
		switch (currentLevel) {
		case 1:
			g.drawPixmap(Assets.levelReady1, 825, 285);
			break;
		case 2:
			g.drawPixmap(Assets.levelReady2, 825, 285);
			break;
		case 3:
			g.drawPixmap(Assets.levelReady3, 825, 285);
			break;
		case 4:
			g.drawPixmap(Assets.levelReady4, 825, 285);
			break;
		case 5:
			g.drawPixmap(Assets.levelReady5, 825, 285);
			break;
		case 6:
			g.drawPixmap(Assets.levelReady6, 825, 285);
			break;
		case 7:
			g.drawPixmap(Assets.levelReady7, 825, 285);
			break;
		case 8:
			g.drawPixmap(Assets.levelReady8, 825, 285);
			break;
		case 9:
			g.drawPixmap(Assets.levelReady9, 825, 285);
			break;
		}

	}

	private void drawRunningUI() {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.pauseButton, PAUSE_BUTTON_X, PAUSE_BUTTON_Y); // pause button at the top
													// left of the screen
	}

	private void drawPausedUI() {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.transparentBackground, 0, 0);
		g.drawPixmap(Assets.pauseTitle, TITLE_X, SPACE_FROM_TOP);
		drawButton(Assets.levelsButton, 1);
		drawButton(Assets.retryButton, 2);
		drawButton(Assets.continueButton, 3);

	}

	private void drawGameOverUI() {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.transparentBackground, 0, 0);
		g.drawPixmap(Assets.gameOverTitle, TITLE_X, SPACE_FROM_TOP);
		drawButton(Assets.levelsButton, 1);
		drawButton(Assets.retryButton, 2);
	}

	private void drawFinishedUI() {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.transparentBackground, 0, 0);
		int currentLevel = LevelsScreen.currentLevel;
		if (currentLevel >= 1 && currentLevel < 9) {
			g.drawPixmap(Assets.finishTitle, TITLE_X, SPACE_FROM_TOP);
			drawButton(Assets.levelsButton, 1);
			drawButton(Assets.retryButton, 2);
			drawButton(Assets.nextLevelButton, 3);
		} else if (currentLevel == 9){
			// The final title fills the screen from 0,0, with the main menu and rate buttons on
			// top.
			g.drawPixmap(Assets.finishGameTitle, 0, 0);
			g.drawPixmap(Assets.mainMenuButton, PAUSE_BUTTON_X, PAUSE_BUTTON_Y);
			g.drawPixmap(Assets.rateButton, BUTTON_X, RATE_NOW_BOTTOM_Y);
		}
	}

	@Override
	public void pause() {
		// When the app is paused while playing, the game drops into the Paused overlay, so play
		// does not continue unseen.
		if (state == GameState.Running)
			state = GameState.Paused;

		if (world.gameOver) {
			Settings.save(game.getFileIO());
		}
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}
	
	@Override
	public void moveScreenBack() {
		// Back during Ready or Running opens the pause overlay. From any other state it goes to
		// level select.
		game.hideAd();
		if (state == GameState.Ready || state == GameState.Running) {
			state = GameState.Paused;
		}
		else {
			game.setScreen(new LevelsScreen(game));
		}
	}

	/**
	 * The edges are excluded. For x 10 and width 400, only x 11 through 408 counts.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int width,
			int height) {
		if (event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1)
			return true;
		else
			return false;
	}

	/**
	 * Slot n has its top at 705 − 115n. Slot 1 covers y 591–690, slot 2 covers 476–575 and slot 3
	 * covers 361–460, with x 414–867. Only touch up events count.
	 */
	private boolean buttonPressed(TouchEvent event, int buttonSequence) {
		boolean pressed = false;
		if (event.type == 1) { // touch up
			if (event.x > BUTTON_X && event.x <= (BUTTON_X + BUTTON_WIDTH)) {
				int levelY = 705 - buttonSequence * BETWEEN_BUTTONS
						- (buttonSequence * BUTTON_HEIGHT);

				if (event.y > levelY
						&& event.y <= (levelY + BUTTON_HEIGHT)) {
					pressed = true;
				}
			}
		}
		return pressed;
	}

	/**
	 * Uses the same y formula as buttonPressed, so each drawn button lines up with its hit area.
	 */
	private void drawButton(Pixmap button, int buttonSequence) {
		Graphics g = game.getGraphics();
		int levelY = 705 - buttonSequence * BETWEEN_BUTTONS
				- (buttonSequence * BUTTON_HEIGHT);
		g.drawPixmap(button, BUTTON_X, levelY);
	}
}
