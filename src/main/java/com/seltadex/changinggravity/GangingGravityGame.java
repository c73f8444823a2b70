/*
 * The Android game class, whose first screen is a new LoadingScreen.
 */
package com.seltadex.changinggravity;

import com.seltadex.framework.Screen;
import com.seltadex.framework.impl.AndroidGame;

public class GangingGravityGame extends AndroidGame {

    @Override
    public Screen getStartScreen() {
        return new LoadingScreen(this);
    }
}
