package com.seltadex.changinggravity;

import com.seltadex.framework.FileIO;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * The player's progress: the highest unlocked level, kept in a file of the app's storage.
 */
public class Settings {
	static final String FILE_NAME = ".changinggravity";
	/** A new player has level 1 open. */
	public static int level = 1;

	/** Reads the saved level; without a readable file the level stays as it is. */
	public static void load(FileIO files) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(files.readFile(FILE_NAME)))) {
			level = Integer.parseInt(in.readLine());
		} catch (IOException | NumberFormatException e) {
			// no saved progress yet
		}
	}

	public static void save(FileIO files) {
		try (Writer out = new OutputStreamWriter(files.writeFile(FILE_NAME))) {
			out.write(Integer.toString(level));
		} catch (IOException e) {
			// progress stays in memory until the next save
		}
	}

	/** Unlocks every level up to newLevel; never locks one again. */
	public static void updateLevel(int newLevel) {
		if (newLevel > level)
			level = newLevel;
	}
}
