package com.seltadex.framework.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

/**
 * The game's view. While resumed it runs the game loop on the main looper: each frame the current
 * screen updates and presents with the seconds passed, and the view shows the frame buffer
 * scaled to its own size.
 */
public class AndroidRenderView extends View implements Runnable {
    static final long FRAME_MILLIS = 16;
    private final AndroidGame game;
    private final Bitmap frameBuffer;
    private final Rect dst = new Rect();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long lastFrameTime;

    public AndroidRenderView(AndroidGame game, Bitmap frameBuffer) {
        super(game);
        this.game = game;
        this.frameBuffer = frameBuffer;
    }

    public void resume() {
        lastFrameTime = SystemClock.uptimeMillis();
        handler.post(this);
    }

    public void pause() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        float deltaTime = (now - lastFrameTime) / 1000f;
        lastFrameTime = now;
        game.getCurrentScreen().update(deltaTime);
        game.getCurrentScreen().present(deltaTime);
        invalidate();
        handler.postDelayed(this, FRAME_MILLIS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        dst.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(frameBuffer, null, dst, null);
    }
}
