/*
 * Loads images from the app's assets as AndroidPixmap objects and draws them on a Canvas over the
 * shared frame buffer. Each draw changes the bitmap that the render view later scales to the
 * screen.
 */
package com.seltadex.framework.impl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.seltadex.framework.Graphics;
import com.seltadex.framework.Pixmap;

import java.io.IOException;
import java.io.InputStream;

/** Graphics over the frame buffer, with images from the app's assets. */
public class AndroidGraphics implements Graphics {
    private final AssetManager assets;
    private final Canvas canvas;

    public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
        this.assets = assets;
        this.canvas = new Canvas(frameBuffer);
    }

    @Override
    public Pixmap newPixmap(String fileName, PixmapFormat format) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB565 maps to RGB_565 and any other format to ARGB_4444. The decoder treats this option
        // as a preference.
        options.inPreferredConfig = format == PixmapFormat.RGB565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_4444;
        try (InputStream in = assets.open(fileName)) {
            return new AndroidPixmap(BitmapFactory.decodeStream(in, null, options));
        } catch (IOException e) {
            // A missing asset is raised as an unchecked exception carrying the file name.
            throw new RuntimeException("Couldn't load image from asset '" + fileName + "'", e);
        }
    }

    @Override
    public void drawPixmap(Pixmap pixmap, int x, int y) {
        // The cast means only pixmaps made by newPixmap can be drawn. A null paint draws the image
        // unscaled.
        canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, x, y, null);
    }
}
