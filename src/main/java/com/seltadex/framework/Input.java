package com.seltadex.framework;

import java.util.List;

public interface Input {
    class TouchEvent {
        /** 0 for down, 1 for up */
        public int type;
        /** Position in frame-buffer pixels */
        public int x, y;
    }

    class KeyEvent {
        /** 0 for down, 1 for up */
        public int type;
        public int keyCode;
    }

    /** The touch events that came in since the last call. */
    List<TouchEvent> getTouchEvents();

    /** The key events that came in since the last call. */
    List<KeyEvent> getKeyEvents();
}
