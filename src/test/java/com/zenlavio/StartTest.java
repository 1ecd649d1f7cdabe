/*
 * Covers start-up with Robolectric: the launcher intent must resolve to the splash, the splash
 * must copy the database as it is created, and after it finishes it must start the main menu with
 * its progress bar full. A second test shows that createDataBase leaves an existing database file
 * alone.
 */
package com.zenlavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start-up: the launcher intent runs the splash through to the menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherSplashPreparesDatabaseAndOpensMenu() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The manifest must name MainActivity as the launcher entry.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

		MainActivity splash = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// The file exists right after setup, so the copy happens during the splash's creation and
		// not later.
		assertTrue(app.getDatabasePath("zenlavio.db").exists());

		Intent next = null;
		// The splash moves on in real time, so the test sleeps 100 ms and drains the main looper
		// in each pass until a start appears or 30 s have passed.
		for (long end = System.currentTimeMillis() + 30000; next == null && System.currentTimeMillis() < end; ) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertNotNull("the splash never opened the menu", next);
		assertEquals(MenuUtama.class.getName(), next.getComponent().getClassName());
		// The progress bar must be full by the time the menu is started.
		assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progressBar)).getProgress());
		assertTrue(splash.isFinishing());
		System.out.println("Started " + launch.getComponent().getShortClassName() + ", then "
				+ next.getComponent().getShortClassName());
	}

	@Test
	public void createDataBaseLeavesADatabaseAlreadyInPlace() throws Exception {
		mySqlHelper helper = new mySqlHelper(RuntimeEnvironment.getApplication());
		helper.createDataBase();
		// Every kamus row is deleted from the copied file before a second createDataBase call.
		helper.getWritableDatabase().delete("kamus", null, null);
		// Closing releases the open database, so openDB below opens the file again from disk.
		helper.close();

		helper.createDataBase();
		// Zero rows shows the file was not copied again, since a new copy would bring back all
		// seven entries.
		assertEquals(0, helper.openDB().rawQuery("SELECT _id FROM kamus", null).getCount());
	}
}
