/*
 * Collects touch and key events from the game's view into lists that screens drain once per frame.
 * The constructor registers this object as both listeners and gives the view focus, which a view
 * needs before key events reach it. Each touch is reduced to a down or an up, with its position
 * scaled into frame-buffer pixels; moves and cancels are dropped. Each get call hands over the
 * collected list and starts a fresh one, so a caller sees each event once.
 */
package com.seltadex.framework.impl;

import android.view.MotionEvent;
import android.view.View;

import com.seltadex.framework.Input;

import java.util.ArrayList;
import java.util.List;

/** Touches on the game's view, scaled to the frame buffer, and the keys pressed on it. */
public class AndroidInput implements Input, View.OnTouchListener, View.OnKeyListener {
    private final int frameBufferWidth;
    private final int frameBufferHeight;
    private List<TouchEvent> touchEvents = new ArrayList<>();
    private List<KeyEvent> keyEvents = new ArrayList<>();

    public AndroidInput(View view, int frameBufferWidth, int frameBufferHeight) {
        this.frameBufferWidth = frameBufferWidth;
        this.frameBufferHeight = frameBufferHeight;
        view.setOnTouchListener(this);
        view.setOnKeyListener(this);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        TouchEvent touch = new TouchEvent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                touch.type = 0;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                touch.type = 1;
                break;
            default:
                return true;
        }
        // For multi-touch, the action index picks the pointer that went down or up, not the first
        // pointer.
        int index = event.getActionIndex();
        // Example: on a view 1920 pixels wide, a touch at 960 becomes 960 * 1280 / 1920 = 640.
        touch.x = (int) (event.getX(index) * frameBufferWidth / view.getWidth());
        touch.y = (int) (event.getY(index) * frameBufferHeight / view.getHeight());
        touchEvents.add(touch);
        return true;
    }

    /** Records the key and leaves it to the Activity, so that Back still reaches it. */
    @Override
    public boolean onKey(View view, int keyCode, android.view.KeyEvent event) {
        KeyEvent key = new KeyEvent();
        key.type = event.getAction();
        key.keyCode = keyCode;
        keyEvents.add(key);
        return false;
    }

    @Override
    public List<TouchEvent> getTouchEvents() {
        List<TouchEvent> events = touchEvents;
        touchEvents = new ArrayList<>();
        return events;
    }

    @Override
    public List<KeyEvent> getKeyEvents() {
        List<KeyEvent> events = keyEvents;
        keyEvents = new ArrayList<>();
        return events;
    }
}
