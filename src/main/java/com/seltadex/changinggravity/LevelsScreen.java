/*
 * Level select shows a 3×3 grid of level buttons and locks every level above highestLevel. Tapping
 * an open level stores its number in the static currentLevel and opens a GameScreen, which reads
 * that field. The top-left box leads back to the main menu.
 */
package com.seltadex.changinggravity;

import com.seltadex.framework.Game;
import com.seltadex.framework.Graphics;
import com.seltadex.framework.Input.TouchEvent;
import com.seltadex.framework.Screen;

import java.util.List;

public class LevelsScreen extends Screen {

	/**
	 * Static and shared with GameScreen, which reads it to pick, label and advance the level.
	 */
	static int currentLevel;
	static int highestLevel;
	static final int SPACE_FROM_LEFT = 250;
	static final int SPACE_FROM_TOP = 200;
	static final int BUTTON_WIDTH = 250;
	static final int BUTTON_HEIGHT = 130;
	static final int BETWEEN_BUTTONS = 15;

	public LevelsScreen(Game game) {
		super(game);
		// Each new screen reloads the unlock level from Settings. The selected level defaults to
		// the highest unlocked one.
		highestLevel = Settings.level;
		currentLevel = highestLevel;
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == 1) { // touch up
				if (inBounds(event, 10, 10, 400, 80)) {
					game.setScreen(new MainMenuScreen(game));
					return;
				}
				

				for (int y = 0; y < 3; y++) {
					int levelY = SPACE_FROM_TOP + y * (BUTTON_HEIGHT + BETWEEN_BUTTONS);
					for (int x = 0; x < 3; x++) {
						int levelX = SPACE_FROM_LEFT + x * (BUTTON_WIDTH + BETWEEN_BUTTONS);
						// Set for every cell tested, hit or not, so a touch that hits no button
						// leaves it at 9. The cell x=1, y=2 is level 8, at (515,490).
						currentLevel = y * 3 + x + 1; // y is 0...2 and x is 0...2 so currentLevel will get values from 1 to 9
						if (currentLevel <= highestLevel && inBounds(event, levelX, levelY, BUTTON_WIDTH, BUTTON_HEIGHT)) {
							game.setScreen(new GameScreen(game));
							return;
						}
					}
				}
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.background, 0, 0);
		g.drawPixmap(Assets.mainMenuButton, 10, 10);
		g.drawPixmap(Assets.levelsTitle, 290, 65);
		
		for (int i = 0; i < 3; i++) {
			int levelY = SPACE_FROM_TOP + i * (BETWEEN_BUTTONS + BUTTON_HEIGHT);
			for (int j = 0; j < 3; j++) {
				int levelX = SPACE_FROM_LEFT + j * (BUTTON_WIDTH + BETWEEN_BUTTONS);
				
				int level = i * 3 + j + 1;
				
				switch (level) {
				case 1:
					g.drawPixmap(Assets.levelButton1, levelX, levelY);
					break;
				case 2:
					g.drawPixmap(Assets.levelButton2, levelX, levelY);
					break;
				case 3:
					g.drawPixmap(Assets.levelButton3, levelX, levelY);
					break;
				case 4:
					g.drawPixmap(Assets.levelButton4, levelX, levelY);
					break;
				case 5:
					g.drawPixmap(Assets.levelButton5, levelX, levelY);
					break;
				case 6:
					g.drawPixmap(Assets.levelButton6, levelX, levelY);
					break;
				case 7:
					g.drawPixmap(Assets.levelButton7, levelX, levelY);
					break;
				case 8:
					g.drawPixmap(Assets.levelButton8, levelX, levelY);
					break;
				case 9:
					g.drawPixmap(Assets.levelButton9, levelX, levelY);
					break;
				}
			}
		}
		
		// Determine when to display the lock symbol on the button (based on highestLevel)
		int counter = 0;
		for (int i = 0; i < 3; i++) {
			int levelY = SPACE_FROM_TOP + i * (BETWEEN_BUTTONS + BUTTON_HEIGHT);
			for (int j = 0; j < 3; j++) {
				// The counter stops growing once it equals highestLevel, so every later cell is
				// locked. With highestLevel 3, cells 4–9 get the lock. With 0 all nine are locked,
				// and with 9 or more none are.
				if (counter == highestLevel) {
					
					int levelX = SPACE_FROM_LEFT + j * (BUTTON_WIDTH + BETWEEN_BUTTONS);
					g.drawPixmap(Assets.levelButtonClosed, levelX, levelY);
				} else {
					counter++;
				}
			}
		}
		
		// draw row of bricks at the bottom of the screen
		for (int i = 0; i < 16; i++) {
			// A row of 16 bricks sits at y 672, each World.BRICK_LENGTH wide, with brickB and
			// brickA taking turns.
			int brickX = i * World.BRICK_LENGTH;
			if (i % 2 == 1)
				g.drawPixmap(Assets.brickA, brickX, 672);
			else {
				g.drawPixmap(Assets.brickB, brickX, 672);
			}
		}

	}

	@Override
	public void pause() {
		// Settings are saved whenever the app pauses on this screen.
		Settings.save(game.getFileIO());

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}
	
	@Override
	public void moveScreenBack() {
		game.setScreen(new MainMenuScreen(game));
	}

	/**
	 * Same strict-edge test as in GameScreen: touches on the left, top, right or bottom edge miss.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int width,
			int height) {
		if (event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1)
			return true;
		else
			return false;
	}


}
