/*
 * Shows one saka record on activity_detail_saka. The "id" extra selects the row, and judul_saka,
 * deskripsi and gambar are copied out. The cursor and database are closed before the views are
 * set. gambar picks the image: it is parsed to an int, and the gbr entry at that index is decoded
 * as a drawable.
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

public class DetailSaka extends Activity {
	TextView tvDeskripsi;
	TextView tvJudul_Saka;
	SQLiteDatabase db;
	ImageView ivGambar;
	mySqlHelper dbHelper;
	/**
	 * Has ten positions. Positions 2 to 9 hold drawable ids, and positions 0 and 1 hold their own
	 * index. That bounds gambar to 0 to 9.
	 */
	int gbr []= {0,1,R.drawable.dirgantara,
			R.drawable.sby,R.drawable.bahari,R.drawable.sbh,
			R.drawable.kencana,R.drawable.tarunabumi,
			R.drawable.wanabhakti,R.drawable.wirakartika
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_saka);
		
		Intent main = getIntent();
		String strId = main.getExtras().getString("id");
		
		dbHelper= new mySqlHelper(this);
			 
	    db = dbHelper.getWritableDatabase();   
		// The table name is fixed in the SQL, and only the _id value comes from the caller, as a
		// bound argument.
		Cursor baca = db.rawQuery("Select * from saka WHERE _id=?", new String[] { strId });
		String judulsaka = "";
		String gambar = "";
		String deskripsi = "";

		// If nothing matches, the title, description and gambar stay "". When rows exist, the loop
		// walks from the first to the last, so the last one's values remain.
		if(baca.moveToFirst()){
			judulsaka = baca.getString(baca.getColumnIndex("judul_saka"));
			deskripsi=baca.getString(baca.getColumnIndex("deskripsi"));
			gambar =baca.getString(baca.getColumnIndex("gambar"));
	        while(baca.isAfterLast()==false){
	        	judulsaka = baca.getString(baca.getColumnIndex("judul_saka"));
	        	deskripsi=baca.getString(baca.getColumnIndex("deskripsi"));
	        	gambar =baca.getString(baca.getColumnIndex("gambar"));
	           baca.moveToNext();
	        }
	    }
		baca.close();
		db.close();
		tvJudul_Saka = (TextView) findViewById(R.id.tvJudul);
		tvDeskripsi = (TextView) findViewById(R.id.tvDeskripsi);
		ivGambar = (ImageView) findViewById(R.id.ivGambar);
		tvJudul_Saka.setText(judulsaka);
		tvDeskripsi.setText(deskripsi);
		// gambar 3, for example, selects gbr[3], the sby drawable. An empty or out-of-range gambar
		// throws before any image is set.
		Bitmap b = BitmapFactory.decodeResource(getResources(), gbr[Integer.parseInt(gambar)]);
		ivGambar.setImageBitmap(b);
	}
}
