package com.seltadex.framework;

/**
 * What a screen reaches of the game: input, files, graphics, the screen shown, the ad banner and
 * the store page.
 */
public interface Game {
    Input getInput();

    FileIO getFileIO();

    Graphics getGraphics();

    void setScreen(Screen screen);

    Screen getStartScreen();

    void showAd();

    void hideAd();

    void rateApp();
}
