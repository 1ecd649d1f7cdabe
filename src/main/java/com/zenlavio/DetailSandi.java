/*
 * Shows a sandi entry on activity_detail_sandi. It fetches the row whose _id equals the "id" extra
 * and keeps its nama, gambar and deskripsi. It closes the cursor and database, then shows nama as
 * the title beside the description. gambar is parsed to an int, and the drawable id held at that
 * index of gbr is decoded as the image.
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

public class DetailSandi extends Activity {
	TextView tvDeskripsi;
	TextView tvJudul_sandi;
	SQLiteDatabase db;
	ImageView ivGambar;
	mySqlHelper dbHelper;
	/**
	 * Has 15 positions; the trailing comma after gudep adds no entry. Positions 1 to 14 hold
	 * drawable ids, and position 0 holds 0, so gambar must be 0 to 14.
	 */
	int gbr []= {0,R.drawable.morse,R.drawable.kotak1,
			R.drawable.kotak2,R.drawable.kotak3,
			R.drawable.rumput,R.drawable.merahputih,
			R.drawable.and,R.drawable.an,R.drawable.az,
			R.drawable.jam,R.drawable.angka,R.drawable.udang,
			R.drawable.ular,R.drawable.gudep,
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_sandi);
		
		Intent main = getIntent();
		String strId = main.getExtras().getString("id");
		
		dbHelper= new mySqlHelper(this);
			 
	    db = dbHelper.getWritableDatabase();   
		// Binding strId as an argument keeps any characters in it out of the SQL text.
		Cursor baca = db.rawQuery("Select * from sandi WHERE _id=?", new String[] { strId });
		String nama = "";
		String gambar = "";
		String deskripsi = "";

		// Without a matching row, all values stay empty strings. Otherwise the loop ends on the
		// cursor's last row, and its values are what gets shown.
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
		tvJudul_sandi = (TextView) findViewById(R.id.tvJudul);
		tvDeskripsi = (TextView) findViewById(R.id.tvDeskripsi);
		ivGambar = (ImageView) findViewById(R.id.ivGambar);
		tvJudul_sandi.setText(nama);
		tvDeskripsi.setText(deskripsi);
		// For example, gambar "1" selects gbr[1], the morse drawable. An empty gambar fails in
		// parseInt, and 15 or more fails on the array index.
		Bitmap b = BitmapFactory.decodeResource(getResources(), gbr[Integer.parseInt(gambar)]);
		ivGambar.setImageBitmap(b);
	}
}
