/*
 * Maps FileIO onto the Context's private app files. readFile throws FileNotFoundException, which
 * is an IOException, when the file doesn't exist, and Settings.load catches that. writeFile opens
 * the file in MODE_PRIVATE, so each save replaces the old content.
 */
package com.seltadex.framework.impl;

import android.content.Context;

import com.seltadex.framework.FileIO;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Files in the app's private storage. */
public class AndroidFileIO implements FileIO {
    private final Context context;

    public AndroidFileIO(Context context) {
        this.context = context;
    }

    @Override
    public InputStream readFile(String fileName) throws IOException {
        return context.openFileInput(fileName);
    }

    @Override
    public OutputStream writeFile(String fileName) throws IOException {
        return context.openFileOutput(fileName, Context.MODE_PRIVATE);
    }
}
