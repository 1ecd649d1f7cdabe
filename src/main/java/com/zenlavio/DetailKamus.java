/*
 * Shows one dictionary entry from the kamus table. It reads the "id" extra, fetches that row
 * through mySqlHelper and copies nama, deskripsi and gambar into local strings. It closes the
 * cursor and database, then fills the title and description views. The gambar value is used as an
 * index into gbr, and that entry is decoded as the image.
 */
package com.zenlavio;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class DetailKamus extends Activity {
	TextView tvDeskripsi;
	TextView tvnama;
	SQLiteDatabase db;
	ImageView ivGambar;
	mySqlHelper dbHelper;
	/**
	 * Indexed by the number in the gambar column, and the entry found is passed to decodeResource
	 * as a resource id. Each position holds its own index, and there are 35 of them, so gambar
	 * must be 0 to 34.
	 */
	int gbr []= {0,1,2,3,4,5,6,7,8,9,
			10,11,12,13,14,15,16,17,18,19,
			20,21,22,23,24,25,26,27,28,29,
			30,31,32,33,34
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		
		Intent main = getIntent();
		// getExtras() must be non-null, so callers have to put an "id" String extra, as
		// Kamus.openDetail does.
		String strId = main.getExtras().getString("id");
		
		dbHelper= new mySqlHelper(this);
			 
	    db = dbHelper.getWritableDatabase();   
		Cursor baca = db.rawQuery("Select * from kamus WHERE _id=?", new String[] { strId });
		String judulkamus = "";
		String gambar = "";
		String deskripsi = "";

		// When no row matches, all three strings stay empty. The loop rereads the first row and
		// then each later one, so if several rows matched, the last row's values would be shown.
		if(baca.moveToFirst()){
			judulkamus = baca.getString(baca.getColumnIndex("nama"));
			deskripsi=baca.getString(baca.getColumnIndex("deskripsi"));
			gambar =baca.getString(baca.getColumnIndex("gambar"));
	        while(baca.isAfterLast()==false){
	        	 judulkamus = baca.getString(baca.getColumnIndex("nama"));
	        	deskripsi=baca.getString(baca.getColumnIndex("deskripsi"));
	        	gambar =baca.getString(baca.getColumnIndex("gambar"));
	           baca.moveToNext();
	        }
	    }
		baca.close();
		db.close();
		tvnama = (TextView) findViewById(R.id.tvJudul);
		tvDeskripsi = (TextView) findViewById(R.id.tvDeskripsi);
		ivGambar = (ImageView) findViewById(R.id.ivGambar);
		tvnama.setText(judulkamus);
		tvDeskripsi.setText(deskripsi);
		// An empty gambar (no matching row) makes parseInt throw NumberFormatException. A value of
		// 35 or more throws ArrayIndexOutOfBoundsException.
		Bitmap b = BitmapFactory.decodeResource(getResources(), gbr[Integer.parseInt(gambar)]);
		ivGambar.setImageBitmap(b);
	}
}
