package com.seltadex.framework;

/**
 * One screen of the game. While it is shown, the game loop calls update and then present each
 * frame with the seconds passed since the frame before.
 */
public abstract class Screen {
    protected final Game game;

    public Screen(Game game) {
        this.game = game;
    }

    public abstract void update(float deltaTime);

    public abstract void present(float deltaTime);

    public abstract void pause();

    public abstract void resume();

    public abstract void dispose();

    /** Called when the player presses Back. */
    public abstract void moveScreenBack();
}
