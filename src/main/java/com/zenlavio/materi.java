/*
 * Presents the materi table as a list ordered by judul_materi; tapping a row starts DetailMateri
 * with that row's _id. A single readable database from onCreate serves every refresh, and refresh
 * runs both at creation and on each resume, so returning from the detail screen rebuilds the list.
 */
package com.zenlavio;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

public class materi extends Activity {

	mySqlHelper dbHelper;
	SQLiteDatabase db;
	Cursor cursor;
	private ListView materiList;
	private ListAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pilihan);
		
		dbHelper=new mySqlHelper(this);
		db=dbHelper.getReadableDatabase();
		

		materiList=(ListView)findViewById(R.id.listView1);
		refresh();
		
	}


	public void refresh(){
		if(cursor!=null) cursor.close();
		// No selection arguments are passed, so every row of materi is listed, sorted by title.
		cursor=db.rawQuery("SELECT * FROM materi order by judul_materi",null);	

		final String[] from=new String[]{"judul_materi"};

		final int[] to=new int[]{R.id.t1};
		adapter=new SimpleCursorAdapter(this, R.layout.row, cursor, from, to);
		materiList.setAdapter(adapter);

		materiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long rowId) {
				// The adapter moves this same cursor while binding rows, so it must be
				// repositioned here before reading, or another row's _id could be opened.
				cursor.moveToPosition(position);

				String id=cursor.getString(cursor.getColumnIndex("_id"));
				String judul_materi=cursor.getString(cursor.getColumnIndex("judul_materi"));
				openDetail(id,judul_materi);



			}
		});
	}
	public void openDetail(String id, String judul_materi){
		Intent i = new Intent(materi.this, DetailMateri.class);

		i.putExtra("id", id);

		startActivity(i);
	}

	public void cari(View v){

		refresh();
	}

	protected void onResume() {

		super.onResume();
		refresh();	

	}

}
