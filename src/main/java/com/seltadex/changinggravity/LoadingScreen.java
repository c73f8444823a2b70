/*
 * Loads every image the game uses into the static fields of Assets, then reads the saved settings,
 * then hands control to the main menu. All of this happens inside one update call, so the loading
 * finishes in the first frame this screen gets. The other lifecycle methods are empty, and nothing
 * is drawn while loading runs. The images must be loaded before the menu screen is created,
 * because later screens read the Assets fields directly.
 */
package com.seltadex.changinggravity;

import com.seltadex.framework.Game;
import com.seltadex.framework.Graphics;
import com.seltadex.framework.Graphics.PixmapFormat;
import com.seltadex.framework.Screen;

public class LoadingScreen extends Screen {

    public LoadingScreen(Game game) {
        super(game);
    }

    /**
     * Each newPixmap call blocks until its file is loaded, so this method returns only after every
     * image is ready. No progress state is kept between frames.
     */
    public void update(float deltaTime) {
        Graphics g = game.getGraphics();
        // The ball alone uses RGB565, which has no alpha bits. Every other image uses ARGB4444,
        // which keeps a 4-bit alpha channel so transparent areas survive when drawn over the
        // background.
        Assets.ball = g.newPixmap("ball.png", PixmapFormat.RGB565);
        Assets.brickA = g.newPixmap("brickA.png", PixmapFormat.ARGB4444);
        Assets.brickB = g.newPixmap("brickB.png", PixmapFormat.ARGB4444);
        Assets.background = g.newPixmap("background.png", PixmapFormat.ARGB4444);
        Assets.homeButtons = g.newPixmap("homeButtons.png", PixmapFormat.ARGB4444);
        Assets.backButton = g.newPixmap("backButton.png", PixmapFormat.ARGB4444);
        Assets.resumeQuit = g.newPixmap("resumeQuit.png", PixmapFormat.ARGB4444);
        Assets.finishLine = g.newPixmap("finishLine.png", PixmapFormat.ARGB4444);
        Assets.halfBackground = g.newPixmap("halfBackground.png", PixmapFormat.ARGB4444);
        Assets.transparentBackground = g.newPixmap("transparentBackground.png", PixmapFormat.ARGB4444);
        Assets.touchedLevelsButton = g.newPixmap("touchedLevelsButton.png", PixmapFormat.ARGB4444);
        Assets.touchToStart = g.newPixmap("touchToStart.png", PixmapFormat.ARGB4444);
        Assets.pauseButton = g.newPixmap("pauseButton.png", PixmapFormat.ARGB4444);
        Assets.helpInstructions = g.newPixmap("helpInstructions.png", PixmapFormat.ARGB4444);

        Assets.levelsButton = g.newPixmap("levelsButton.png", PixmapFormat.ARGB4444);
        Assets.continueButton = g.newPixmap("continueButton.png", PixmapFormat.ARGB4444);
        Assets.helpButton = g.newPixmap("helpButton.png", PixmapFormat.ARGB4444);
        Assets.nextLevelButton = g.newPixmap("nextLevelButton.png", PixmapFormat.ARGB4444);
        Assets.playButton = g.newPixmap("playButton.png", PixmapFormat.ARGB4444);
        Assets.retryButton = g.newPixmap("retryButton.png", PixmapFormat.ARGB4444);
        Assets.levelButtonClosed = g.newPixmap("levelButtonClosed.png", PixmapFormat.ARGB4444);
        Assets.mainMenuButton = g.newPixmap("mainMenuButton.png", PixmapFormat.ARGB4444);
        Assets.rateButton = g.newPixmap("rateButton.png", PixmapFormat.ARGB4444);

        // Nine numbered level buttons are loaded, levelButton1 through levelButton9, alongside the
        // levelButtonClosed image loaded above.
        Assets.levelButton1 = g.newPixmap("levelButton1.png", PixmapFormat.ARGB4444);
        Assets.levelButton2 = g.newPixmap("levelButton2.png", PixmapFormat.ARGB4444);
        Assets.levelButton3 = g.newPixmap("levelButton3.png", PixmapFormat.ARGB4444);
        Assets.levelButton4 = g.newPixmap("levelButton4.png", PixmapFormat.ARGB4444);
        Assets.levelButton5 = g.newPixmap("levelButton5.png", PixmapFormat.ARGB4444);
        Assets.levelButton6 = g.newPixmap("levelButton6.png", PixmapFormat.ARGB4444);
        Assets.levelButton7 = g.newPixmap("levelButton7.png", PixmapFormat.ARGB4444);
        Assets.levelButton8 = g.newPixmap("levelButton8.png", PixmapFormat.ARGB4444);
        Assets.levelButton9 = g.newPixmap("levelButton9.png", PixmapFormat.ARGB4444);
       
        Assets.finishTitle = g.newPixmap("finishTitle.png", PixmapFormat.ARGB4444);
        Assets.gameOverTitle = g.newPixmap("gameOverTitle.png", PixmapFormat.ARGB4444);
        Assets.pauseTitle = g.newPixmap("pauseTitle.png", PixmapFormat.ARGB4444);
        Assets.levelsTitle = g.newPixmap("levelsTitle.png", PixmapFormat.ARGB4444);
        Assets.gameTitle = g.newPixmap("gameTitle.png", PixmapFormat.ARGB4444);
        Assets.helpTitle = g.newPixmap("helpTitle.png", PixmapFormat.ARGB4444);
        Assets.finishGameTitle = g.newPixmap("finishGameTitle.png", PixmapFormat.ARGB4444);

        // Alongside the plain levelReady image there are nine numbered images, levelReady1 through
        // levelReady9, matching the nine numbered level buttons.
        Assets.levelReady = g.newPixmap("levelReady.png", PixmapFormat.ARGB4444);
        Assets.levelReady1 = g.newPixmap("levelReady1.png", PixmapFormat.ARGB4444);
        Assets.levelReady2 = g.newPixmap("levelReady2.png", PixmapFormat.ARGB4444);
        Assets.levelReady3 = g.newPixmap("levelReady3.png", PixmapFormat.ARGB4444);
        Assets.levelReady4 = g.newPixmap("levelReady4.png", PixmapFormat.ARGB4444);
        Assets.levelReady5 = g.newPixmap("levelReady5.png", PixmapFormat.ARGB4444);
        Assets.levelReady6 = g.newPixmap("levelReady6.png", PixmapFormat.ARGB4444);
        Assets.levelReady7 = g.newPixmap("levelReady7.png", PixmapFormat.ARGB4444);
        Assets.levelReady8 = g.newPixmap("levelReady8.png", PixmapFormat.ARGB4444);
        Assets.levelReady9 = g.newPixmap("levelReady9.png", PixmapFormat.ARGB4444);
       
        // Settings are read only after all images are loaded and before the screen switch, so the
        // main menu sees both the loaded images and the stored settings when it is built.
        Settings.load(game.getFileIO());
        // Replaces this screen with the main menu. From that point on the menu can use any Assets
        // field without checking for null.
        game.setScreen(new MainMenuScreen(game));
    }

    /**
     * Left empty, so the loading screen draws nothing of its own.
     */
    @Override
    public void present(float deltaTime) {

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

    /**
     * Does nothing on this screen.
     */
    public void moveScreenBack() {

    }
}
