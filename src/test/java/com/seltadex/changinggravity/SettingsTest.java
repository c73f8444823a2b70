/*
 * Unit tests of Settings with a FileIO backed by a JUnit temporary folder, so each test starts
 * without a saved file and needs no Android storage.
 */
package com.seltadex.changinggravity;

import static org.junit.Assert.assertEquals;

import com.seltadex.framework.FileIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.IOException;

public class SettingsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	FileIO files = new FileIO() {
		public InputStream readFile(String fileName) throws IOException {
			return new FileInputStream(new File(folder.getRoot(), fileName));
		}

		public OutputStream writeFile(String fileName) throws IOException {
			return new FileOutputStream(new File(folder.getRoot(), fileName));
		}
	};

	@Before
	public void newPlayer() {
		// Settings.level is static and shared with the other test classes, so it is reset before
		// each test.
		Settings.level = 1;
	}

	@Test
	public void withoutASavedFileLevelOneStaysOpen() {
		Settings.load(files);
		assertEquals(1, Settings.level);
	}

	@Test
	public void updateLevelNeverLowersTheLevel() {
		Settings.updateLevel(5);
		Settings.updateLevel(3);
		assertEquals(5, Settings.level);
	}

	@Test
	public void aSavedLevelLoadsBack() {
		Settings.updateLevel(7);
		Settings.save(files);
		// Resetting the level in memory before load shows that the 7 comes from the file.
		Settings.level = 1;
		Settings.load(files);
		assertEquals(7, Settings.level);
	}
}
