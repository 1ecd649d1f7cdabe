/*
 * Drives the dictionary through Robolectric: the menu button that starts it, the search that
 * filters its list, and a tap on a result that starts the detail screen through an intent action
 * rather than a class name. The test data is the prebuilt database, so the expected counts and
 * texts come from its kamus rows.
 */
package com.zenlavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The dictionary: reached from the menu, searched, and its rows opened through their action. */
@RunWith(RobolectricTestRunner.class)
public class KamusTest {

	/**
	 * The Kamus screen reads from the copied database as it is created, so the copy must be in
	 * place before any activity is built.
	 */
	@Before
	public void prepareDatabase() throws Exception {
		new mySqlHelper(RuntimeEnvironment.getApplication()).createDataBase();
	}

	@Test
	public void menuKamusButtonOpensKamus() {
		MenuUtama menu = Robolectric.buildActivity(MenuUtama.class).setup().get();
		// The Kamus button has no id in use here, so it is found as the first child of the last
		// row of the table that holds tableRow3.
		ViewGroup table = (ViewGroup) menu.findViewById(R.id.tableRow3).getParent();
		Button kamus = (Button) ((ViewGroup) table.getChildAt(table.getChildCount() - 1)).getChildAt(0);
		assertEquals("Kamus", kamus.getText().toString());
		kamus.performClick();
		assertEquals(Kamus.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void searchNarrowsTheListAndWarnsOnNoMatch() {
		Kamus kamus = Robolectric.buildActivity(Kamus.class).setup().get();
		ListView list = (ListView) kamus.findViewById(R.id.listView1);
		// Before any search, the list holds all seven rows of the prebuilt dictionary.
		assertEquals(7, list.getAdapter().getCount());

		// "ga" is found in both "Penggalang" and "Siaga", which is why exactly these two rows
		// remain, in this order.
		search(kamus, "ga");
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Penggalang", name(list, 0));
		assertEquals("Siaga", name(list, 1));
		// A search with results must not show the no-match toast.
		assertNull(ShadowToast.getLatestToast());

		search(kamus, "xyz");
		assertEquals(0, list.getAdapter().getCount());
		// A search with no match empties the list and also warns with a toast.
		assertEquals("Data Tidak Ditemukan !", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tappedRowOpensDetailKamusThroughItsAction() {
		Kamus kamus = Robolectric.buildActivity(Kamus.class).setup().get();
		search(kamus, "ga");
		ListView list = (ListView) kamus.findViewById(R.id.listView1);
		// After the "ga" search, position 1 is "Siaga", the row whose detail is checked below.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, list.getAdapter().getItemId(1));

		Intent next = shadowOf(kamus).getNextStartedActivity();
		// The intent names only an action, so the class check goes through the package manager,
		// which resolves it against the manifest.
		assertEquals("com.zenlavio.DETAILKAMUS", next.getAction());
		assertEquals(DetailKamus.class.getName(), kamus.getPackageManager()
				.resolveActivity(next, 0).activityInfo.name);
		Activity detail = Robolectric.buildActivity(DetailKamus.class, next).setup().get();
		assertEquals("Siaga", ((TextView) detail.findViewById(R.id.tvJudul)).getText().toString());
		assertEquals("Golongan pramuka berusia 7 sampai 10 tahun; satuannya perindukan, yang terdiri dari beberapa barung.",
				((TextView) detail.findViewById(R.id.tvDeskripsi)).getText().toString());
		// This entry has no picture, so the detail screen shows an empty bitmap.
		assertNull(((BitmapDrawable) ((ImageView) detail.findViewById(R.id.ivGambar)).getDrawable()).getBitmap());
	}

	/**
	 * Types into the search field and presses button2, the button that runs the search.
	 */
	private static void search(Kamus kamus, String text) {
		((TextView) kamus.findViewById(R.id.tvCari)).setText(text);
		kamus.findViewById(R.id.button2).performClick();
	}

	private static String name(ListView list, int position) {
		// Each row view is a plain TextView holding the entry's name.
		return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
	}
}
