/*
 * Checks the two ways out of the main menu with Robolectric: the Keluar button closes the activity
 * right away, while the back key first shows a confirmation dialog whose negative button keeps the
 * menu open and whose positive button closes it.
 */
package com.zenlavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuUtamaTest {

	@Test
	public void keluarFinishesAtOnce() {
		MenuUtama menu = Robolectric.buildActivity(MenuUtama.class).setup().get();
		// No dialog comes between this button and finishing the menu.
		menu.findViewById(R.id.btnkeluar).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backKeyAsksFirstTidakStaysYaLeaves() {
		MenuUtama menu = Robolectric.buildActivity(MenuUtama.class).setup().get();

		AlertDialog dialog = pressBack(menu);
		assertEquals("Apakah anda yakin ingin keluar", shadowOf(dialog).getMessage().toString());
		assertFalse(menu.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Dialog clicks are handled through posted messages, so the main looper is drained before
		// the dialog's state is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());

		// A second back press shows a new dialog, and its positive button finishes the menu.
		pressBack(menu).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(menu.isFinishing());
	}

	private static AlertDialog pressBack(MenuUtama menu) {
		// Sends a full key press, down then up, so the back handling runs whichever of the two
		// events it acts on.
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		// The dialog shown last is the one this back press opened.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}
}
