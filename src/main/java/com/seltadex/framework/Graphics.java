package com.seltadex.framework;

/** Draws images into the game's frame buffer. */
public interface Graphics {
    enum PixmapFormat {
        ARGB4444, RGB565
    }

    /** Loads an image from the app's assets, stored in the given format. */
    Pixmap newPixmap(String fileName, PixmapFormat format);

    /** Draws the image with its top left corner at x, y of the frame buffer. */
    void drawPixmap(Pixmap pixmap, int x, int y);
}
