/*
 * Shows one entry of the materi table, by the same steps as the other detail screens. It reads the
 * "id" extra, queries that row by _id and keeps judul_materi, deskripsi and gambar as strings. It
 * closes the cursor and database, then sets the shared activity_detail layout's title and
 * description. It draws the image whose resource id sits in gbr at the position given by gambar.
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

public class DetailMateri extends Activity {
	TextView tvDeskripsi;
	TextView tvJudul_materi;
	SQLiteDatabase db;
	ImageView ivGambar;
	mySqlHelper dbHelper;
	/**
	 * Has 42 positions, so gambar must be 0 to 41. Only positions 18, 19 and 24 hold drawable ids.
	 * Every other position holds its own index.
	 */
	int gbr []= {0,1,2,3,4,5,6,7,8,9,
			10,11,12,13,14,15,16,17,R.drawable.tenda_dome,R.drawable.bivak,
			20,21,22,23,R.drawable.tenda_pramuka,25,26,27,28,29,
			30,31,32,33,34,35,36,37,38,39,
			40,41
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		
		Intent main = getIntent();
		String strId = main.getExtras().getString("id");
		
		dbHelper= new mySqlHelper(this);
			 
	    db = dbHelper.getWritableDatabase();   
		// The id goes in as a bound argument to the _id placeholder. No match gives an empty
		// cursor, not an error.
		Cursor baca = db.rawQuery("Select * from materi WHERE _id=?", new String[] { strId });
		String judulmateri = "";
		String gambar = "";
		String deskripsi = "";

		// With no row, the strings stay empty. The while loop starts again at the first row and
		// ends on the last, so the last matching row's values are kept.
		if(baca.moveToFirst()){
			judulmateri = baca.getString(baca.getColumnIndex("judul_materi"));
			deskripsi=baca.getString(baca.getColumnIndex("deskripsi"));
			gambar =baca.getString(baca.getColumnIndex("gambar"));
	        while(baca.isAfterLast()==false){
	        	 judulmateri = baca.getString(baca.getColumnIndex("judul_materi"));
	        	deskripsi=baca.getString(baca.getColumnIndex("deskripsi"));
	        	gambar =baca.getString(baca.getColumnIndex("gambar"));
	           baca.moveToNext();
	        }
	    }
		baca.close();
		db.close();
		tvJudul_materi = (TextView) findViewById(R.id.tvJudul);
		tvDeskripsi = (TextView) findViewById(R.id.tvDeskripsi);
		ivGambar = (ImageView) findViewById(R.id.ivGambar);
		tvJudul_materi.setText(judulmateri);
		tvDeskripsi.setText(deskripsi);
		// gambar has to be a decimal integer. An empty value from a missing row throws
		// NumberFormatException, and one above 41 overruns gbr.
		Bitmap b = BitmapFactory.decodeResource(getResources(), gbr[Integer.parseInt(gambar)]);
		ivGambar.setImageBitmap(b);
	}
}
