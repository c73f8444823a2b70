/*
 * Hosts a game as an Activity. onCreate builds one 1280x720 RGB_565 frame buffer and shares it
 * between the render view, which shows it, and the graphics, which draw into it. It then wires up
 * input, files and the hidden ad banner, and asks the subclass for the start screen. The lifecycle
 * drives the rest: onResume resumes the screen and then the loop, onPause stops the loop and then
 * pauses the screen, and Back goes to the current screen. setScreen swaps screens, and the loop
 * reads the current one through getCurrentScreen on every call.
 */
package com.seltadex.framework.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.seltadex.framework.FileIO;
import com.seltadex.framework.Game;
import com.seltadex.framework.Graphics;
import com.seltadex.framework.Input;
import com.seltadex.framework.Screen;

/**
 * The Activity of a game: a 1280x720 frame buffer shown on the game's view, with the ad banner
 * over it, and the game loop running the current screen while the Activity is resumed.
 */
public abstract class AndroidGame extends Activity implements Game {
    static final int FRAME_BUFFER_WIDTH = 1280;
    static final int FRAME_BUFFER_HEIGHT = 720;
    AndroidRenderView renderView;
    Graphics graphics;
    Input input;
    FileIO fileIO;
    Screen screen;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap frameBuffer = Bitmap.createBitmap(FRAME_BUFFER_WIDTH, FRAME_BUFFER_HEIGHT, Bitmap.Config.RGB_565);
        renderView = new AndroidRenderView(this, frameBuffer);
        graphics = new AndroidGraphics(getAssets(), frameBuffer);
        // Input scales view touches by these sizes, so screens test hits in frame-buffer pixels
        // whatever the display size.
        input = new AndroidInput(renderView, FRAME_BUFFER_WIDTH, FRAME_BUFFER_HEIGHT);
        fileIO = new AndroidFileIO(this);
        adView = new AdView(this);
        // The banner starts hidden, and showAd makes it visible.
        adView.setVisibility(View.GONE);

        FrameLayout layout = new FrameLayout(this);
        layout.addView(renderView);
        // Added after the render view, so the banner lies on top of it at the bottom centre.
        layout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(layout);
        // Called last, so the start screen's constructor can already use graphics and file access;
        // its resume comes from onResume, which follows onCreate.
        screen = getStartScreen();
    }

    @Override
    protected void onResume() {
        super.onResume();
        screen.resume();
        renderView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The loop stops before the screen pauses, so no update or present runs on a paused
        // screen.
        renderView.pause();
        screen.pause();
        if (isFinishing())
            screen.dispose();
    }

    @Override
    public void onBackPressed() {
        screen.moveScreenBack();
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public FileIO getFileIO() {
        return fileIO;
    }

    @Override
    public Graphics getGraphics() {
        return graphics;
    }

    /** Pauses and disposes the current screen, then resumes the new one, which the loop runs next. */
    @Override
    public void setScreen(Screen screen) {
        this.screen.pause();
        this.screen.dispose();
        screen.resume();
        this.screen = screen;
    }

    public Screen getCurrentScreen() {
        return screen;
    }

    @Override
    public void showAd() {
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAd() {
        adView.setVisibility(View.GONE);
    }

    /** Opens the app's page in the store. */
    @Override
    public void rateApp() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }
}
