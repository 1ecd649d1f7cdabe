/*
 * Gives the app a database that ships ready-made in the assets: createDataBase copies the asset
 * file into the app's database path once, and openDB then opens it through the usual helper. The
 * helper's own create and upgrade hooks do nothing, so every table must already be in the copied
 * file. getNama turns a query result into an array of its nama values.
 */
package com.zenlavio;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the app's prebuilt database, which ships in the assets and is copied into place on first
 * start.
 */
public class mySqlHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "zenlavio.db";
	private final Context context;

	public mySqlHelper(Context context) {
		// Version 1 with an empty onUpgrade means the copied file is never changed by the helper
		// after it is opened.
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	/**
	 * Copies the database from the assets into the app's database path, unless it is there already.
	 */
	public void createDataBase() throws IOException {
		File target = context.getDatabasePath(DB_NAME);
		// An existing file is kept as it is, even if its rows were changed; StartTest depends on
		// this by deleting rows and checking that they stay gone.
		if (target.exists()) {
			return;
		}
		// On first start the databases directory may not exist yet, and the FileOutputStream below
		// would fail without it.
		target.getParentFile().mkdirs();
		InputStream in = context.getAssets().open(DB_NAME);
		OutputStream out = new FileOutputStream(target);
		try {
			byte[] buffer = new byte[8192];
			int n;
			// read returns -1 at the end of the asset, which stops the loop.
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
			out.close();
		}
	}

	public SQLiteDatabase openDB() {
		return getReadableDatabase();
	}

	/** The nama column of every row of the cursor, in the cursor's order. */
	public String[] getNama(Cursor cursor) {
		String[] nama = new String[cursor.getCount()];
		int column = cursor.getColumnIndex("nama");
		// moveToPosition returns false once i reaches the count, so the loop fills exactly
		// cursor.getCount() slots; an empty cursor gives an empty array.
		for (int i = 0; cursor.moveToPosition(i); i++) {
			nama[i] = cursor.getString(column);
		}
		return nama;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The tables come with the prebuilt database.
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
