/*
 * Stand-in for the ad service's banner view, which is not rebuilt here: a plain, empty View that
 * loads and shows no ads and contacts nothing. It only holds the banner's place over the game's
 * view, so that the game can show and hide it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }
}
