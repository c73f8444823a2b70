/*
 * Wraps a decoded Bitmap; the field is package-visible so AndroidGraphics can draw it.
 */
package com.seltadex.framework.impl;

import android.graphics.Bitmap;

import com.seltadex.framework.Pixmap;

public class AndroidPixmap implements Pixmap {
    final Bitmap bitmap;

    AndroidPixmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
