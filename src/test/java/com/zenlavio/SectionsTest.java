/*
 * Checks the content screens started from the main menu using Robolectric and the copied database:
 * each menu button's target class, the fixed texts of the Pancasila and Sejarah screens, the page
 * News loads, and for each list screen that a tapped row starts its detail activity with a
 * matching title, a description and the expected picture.
 */
package com.zenlavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The section screens, with the database put in place as the splash does. */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

	/**
	 * The list screens query the copied database, so it must exist before they are built.
	 */
	@Before
	public void prepareDatabase() throws Exception {
		new mySqlHelper(RuntimeEnvironment.getApplication()).createDataBase();
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		// buttons and screens are parallel arrays: button i must start screens[i], so the two must
		// keep the same order and length.
		int[] buttons = { R.id.btnpancasila, R.id.btnsejarah, R.id.btnnews, R.id.btnmateri,
				R.id.btnsaka, R.id.btnsimpul, R.id.btnpppk, R.id.btnsandi };
		Class<?>[] screens = { Pancasila.class, Sejarah.class, News.class, materi.class,
				Saka.class, Simpul.class, PPPK.class, Sandi.class };
		MenuUtama menu = Robolectric.buildActivity(MenuUtama.class).setup().get();
		for (int i = 0; i < buttons.length; i++) {
			// getNextStartedActivity takes the intent off the queue, so each pass of the loop sees
			// only the start made by its own click.
			menu.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void pancasilaAndSejarahShowTheirTexts() {
		Activity pancasila = Robolectric.buildActivity(Pancasila.class).setup().get();
		// The image is matched by the resource it was made from, not by its pixels.
		assertEquals(R.drawable.pancasila, shadowOf(((ImageView) pancasila.findViewById(R.id.imageView1))
				.getDrawable()).getCreatedFromResId());
		assertEquals("1. Ketuhanan Yang Maha Esa", text(pancasila, R.id.textView3));
		assertEquals("5. Keadilan sosial bagi seluruh rakyat Indonesia", text(pancasila, R.id.textView7));

		Activity sejarah = Robolectric.buildActivity(Sejarah.class).setup().get();
		// Only a fragment is checked, so this long text can change without breaking the test.
		assertTrue(text(sejarah, R.id.textView8).contains("Baden-Powell"));
	}

	@Test
	public void newsLoadsTheNewsPage() {
		Activity news = Robolectric.buildActivity(News.class).setup().get();
		WebView webkit = (WebView) news.findViewById(R.id.webkit);
		assertEquals("https://pramuka.or.id/", shadowOf(webkit).getLastLoadedUrl());
	}

	@Test
	public void materiRowOpensItsDetail() {
		// Position 1 of the materi list is "Tenda Dome"; each call below pairs a list position
		// with the title and picture expected there.
		assertDetail(materi.class, DetailMateri.class, 1, "Tenda Dome", R.drawable.tenda_dome);
	}

	@Test
	public void sakaRowOpensItsDetail() {
		assertDetail(Saka.class, DetailSaka.class, 7, "Saka Wira Kartika", R.drawable.wirakartika);
	}

	@Test
	public void simpulRowOpensItsDetail() {
		assertDetail(Simpul.class, DetailSimpul.class, 2, "Simpul Hidup", R.drawable.hidup);
	}

	@Test
	public void pppkRowOpensItsDetail() {
		assertDetail(PPPK.class, DetailPPPK.class, 6, "Pembalutan Telapak Tangan", R.drawable.balut5);
	}

	@Test
	public void sandiRowOpensItsDetail() {
		assertDetail(Sandi.class, DetailSandi.class, 3, "Sandi Angka", R.drawable.angka);
	}

	/** Opens the list, lists it again with button1, taps a row and opens the detail it asks for. */
	private static void assertDetail(Class<? extends Activity> list, Class<? extends Activity> detail,
			int position, String title, int picture) {
		Activity screen = Robolectric.buildActivity(list).setup().get();
		// button1 fills the list again, so the rows exist before one is read.
		screen.findViewById(R.id.button1).performClick();
		ListView rows = (ListView) screen.findViewById(R.id.listView1);
		ListAdapter adapter = rows.getAdapter();
		TextView row = (TextView) adapter.getView(position, null, rows);
		assertEquals(title, row.getText().toString());
		// The tap uses the same view, position and id a real click would pass to the list's
		// listener.
		rows.performItemClick(row, position, adapter.getItemId(position));

		Intent next = shadowOf(screen).getNextStartedActivity();
		// Unlike the dictionary, these screens start their detail activity by class name.
		assertEquals(detail.getName(), next.getComponent().getClassName());
		// The detail activity is built from the captured intent, so it gets the same extras the
		// list screen put in.
		Activity shown = Robolectric.buildActivity(detail, next).setup().get();
		assertEquals(title, text(shown, R.id.tvJudul));
		// The description is checked only to be longer than twenty characters, so any real text
		// passes.
		assertTrue(text(shown, R.id.tvDeskripsi).length() > 20);
		BitmapDrawable image = (BitmapDrawable) ((ImageView) shown.findViewById(R.id.ivGambar)).getDrawable();
		// The picture is matched by the drawable resource its bitmap was made from.
		assertEquals(picture, shadowOf(image.getBitmap()).getCreatedFromResId());
	}

	private static String text(Activity activity, int id) {
		// Reads the text of a view that must be a TextView.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
