/*
 * Shows one simpul (knot) record on activity_detail_simpul. The "id" extra selects a row of the
 * simpul table, and its nama, gambar and deskripsi are copied into strings. The cursor and
 * database are closed before the views are looked up and filled. The image comes from gbr, indexed
 * by the parsed gambar value.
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

public class DetailSimpul extends Activity {
	TextView tvDeskripsi;
	TextView tvJudul_simpul;
	SQLiteDatabase db;
	ImageView ivGambar;
	mySqlHelper dbHelper;
	/**
	 * Has twelve positions. Positions 1 to 11 hold drawable ids and position 0 holds 0, so gambar
	 * ranges from 0 to 11.
	 */
	int gbr []= {0,R.drawable.pangkal,R.drawable.jangkar,
			R.drawable.hidup,R.drawable.mati,R.drawable.topi,
			R.drawable.kembar,R.drawable.anyam,R.drawable.tambat,
			R.drawable.turki,R.drawable.ujung_tali,R.drawable.anyam_berganda
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_simpul);
		
		Intent main = getIntent();
		String strId = main.getExtras().getString("id");
		
		dbHelper= new mySqlHelper(this);
			 
	    db = dbHelper.getWritableDatabase();   
		// An unknown id just yields an empty cursor. The id is bound to the placeholder.
		Cursor baca = db.rawQuery("Select * from simpul WHERE _id=?", new String[] { strId });
		String nama = "";
		String gambar = "";
		String deskripsi = "";

		// The loop reads the first row twice and then every later row, leaving the last row's
		// values. With no rows, the values stay empty.
		if(baca.moveToFirst()){
			nama = baca.getString(baca.getColumnIndex("nama"));
			deskripsi=baca.getString(baca.getColumnIndex("deskripsi"));
			gambar =baca.getString(baca.getColumnIndex("gambar"));
	        while(baca.isAfterLast()==false){
	        	nama = baca.getString(baca.getColumnIndex("nama"));
	        	gambar =baca.getString(baca.getColumnIndex("gambar"));
	        	deskripsi=baca.getString(baca.getColumnIndex("deskripsi"));
	           baca.moveToNext();
	        }
	    }
		baca.close();
		db.close();
		tvJudul_simpul = (TextView) findViewById(R.id.tvJudul);
		ivGambar = (ImageView) findViewById(R.id.ivGambar);
		tvDeskripsi = (TextView) findViewById(R.id.tvDeskripsi);
		tvJudul_simpul.setText(nama);
		tvDeskripsi.setText(deskripsi);
		// gambar "2", for example, gives gbr[2], the jangkar drawable. An empty or too-large
		// gambar throws before setImageBitmap runs.
		Bitmap b = BitmapFactory.decodeResource(getResources(), gbr[Integer.parseInt(gambar)]);
		ivGambar.setImageBitmap(b);
	}
}
