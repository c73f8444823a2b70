/*
 * Static Pixmap slots shared by the screens, which read them by name when drawing. Nothing here
 * assigns them, so each stays null until it is assigned.
 */
package com.seltadex.changinggravity;

import com.seltadex.framework.Pixmap;

public class Assets {
	/**
	 * Drawn at 0,0 on top of the world by the paused, game-over and finished overlays in
	 * GameScreen.
	 */
	public static Pixmap transparentBackground;
	public static Pixmap background;
	public static Pixmap halfBackground;
	public static Pixmap ball;
	public static Pixmap brickA;
	public static Pixmap brickB;
	public static Pixmap finishLine;
	
	public static Pixmap touchToStart;
	
	public static Pixmap gameTitle;
	public static Pixmap playButton;
	public static Pixmap levelsTitle;
	
	public static Pixmap levelsButton;
	public static Pixmap touchedLevelsButton;
	public static Pixmap retryButton;
	public static Pixmap nextLevelButton;
	public static Pixmap levelReady;
	public static Pixmap pauseButton;
	public static Pixmap pauseTitle;
	public static Pixmap continueButton;
	public static Pixmap gameOverTitle;

	/**
	 * GameScreen.drawReadyUI picks one of these by LevelsScreen.currentLevel and draws it at x
	 * 825, beside levelReady.
	 */
	public static Pixmap levelReady1;
	public static Pixmap levelReady2;
	public static Pixmap levelReady3;
	public static Pixmap levelReady4;
	public static Pixmap levelReady5;
	public static Pixmap levelReady6;
	public static Pixmap levelReady7;
	public static Pixmap levelReady8;
	public static Pixmap levelReady9;
	
	/**
	 * LevelsScreen draws these in its 3×3 grid, then covers locked cells with levelButtonClosed.
	 */
	public static Pixmap levelButton1;
	public static Pixmap levelButton2;
	public static Pixmap levelButton3;
	public static Pixmap levelButton4;
	public static Pixmap levelButton5;
	public static Pixmap levelButton6;
	public static Pixmap levelButton7;
	public static Pixmap levelButton8;
	public static Pixmap levelButton9;
	public static Pixmap levelButtonClosed;
	
	public static Pixmap helpTitle;
	public static Pixmap helpInstructions;
	
	public static Pixmap finishTitle;
	public static Pixmap finishGameTitle;
	public static Pixmap mainMenuButton;
	public static Pixmap rateButton;

	public static Pixmap helpButton;
	public static Pixmap backButton;
	public static Pixmap resumeQuit;

	public static Pixmap homeButtons;
}
