/*
 * Shows a single pppk record. It looks the record up by the "id" extra, takes its judul_pppk,
 * deskripsi and gambar columns, and releases the cursor and database before touching any view. It
 * then fills activity_detail_pppk's title, description and image, picking the image's resource id
 * from gbr by the gambar number.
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

public class DetailPPPK extends Activity {
	TextView tvDeskripsi;
	TextView tvJudul_pppk;
	SQLiteDatabase db;
	ImageView ivGambar;
	mySqlHelper dbHelper;
	/**
	 * Has 17 positions. Positions 10 to 16 hold the balut drawable ids, and positions 0 to 9 hold
	 * their own index. gambar therefore has to be 0 to 16.
	 */
	int gbr []= {0,1,2,3,4,
			5,6,7,8,
			9,R.drawable.balut_1,R.drawable.balut2,R.drawable.balut3,
			R.drawable.balut4,R.drawable.balut5,R.drawable.balut6,R.drawable.balut7
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_pppk);
		
		Intent main = getIntent();
		// getExtras() is dereferenced directly, so starting this screen without any extras fails
		// here.
		String strId = main.getExtras().getString("id");
		
		dbHelper= new mySqlHelper(this);
			 
	    db = dbHelper.getWritableDatabase();   
		Cursor baca = db.rawQuery("Select * from pppk WHERE _id=?", new String[] { strId });
		String judulpppk = "";
		String gambar = "";
		String deskripsi = "";

		// Every field keeps its empty default if the query returns nothing. With several rows,
		// each later row overwrites the previous values.
		if(baca.moveToFirst()){
			judulpppk = baca.getString(baca.getColumnIndex("judul_pppk"));
			deskripsi=baca.getString(baca.getColumnIndex("deskripsi"));
			gambar =baca.getString(baca.getColumnIndex("gambar"));
	        while(baca.isAfterLast()==false){
	        	judulpppk = baca.getString(baca.getColumnIndex("judul_pppk"));
	        	deskripsi=baca.getString(baca.getColumnIndex("deskripsi"));
	        	gambar =baca.getString(baca.getColumnIndex("gambar"));
	           baca.moveToNext();
	        }
	    }
		baca.close();
		db.close();
		tvJudul_pppk = (TextView) findViewById(R.id.tvJudul);
		tvDeskripsi = (TextView) findViewById(R.id.tvDeskripsi);
		ivGambar = (ImageView) findViewById(R.id.ivGambar);
		tvJudul_pppk.setText(judulpppk);
		tvDeskripsi.setText(deskripsi);
		// An unmatched id leaves gambar as "", which parseInt rejects with NumberFormatException.
		// A number above 16 throws ArrayIndexOutOfBoundsException.
		Bitmap b = BitmapFactory.decodeResource(getResources(), gbr[Integer.parseInt(gambar)]);
		ivGambar.setImageBitmap(b);
	}
}
