/*
 * Displays the simpul table sorted by nama and opens DetailSimpul for the chosen row. onCreate
 * gets a readable database from mySqlHelper and calls refresh, which replaces the cursor, binds
 * nama to R.id.t1 in each row layout and attaches the click listener; onResume refreshes again.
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

public class Simpul extends Activity {

	mySqlHelper dbHelper;
	SQLiteDatabase db;
	Cursor cursor;
	private ListView simpulList;
	private ListAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pilihan);
		
		dbHelper=new mySqlHelper(this);
		db=dbHelper.getReadableDatabase();
		

		simpulList=(ListView)findViewById(R.id.listView1);
		refresh();
		
	}


	public void refresh(){
		// Closing first keeps the cursor from the previous refresh from staying open once the
		// field points to the new one.
		if(cursor!=null) cursor.close();
		cursor=db.rawQuery("SELECT * FROM simpul order by nama",null);	

		final String[] from=new String[]{"nama"};

		final int[] to=new int[]{R.id.t1};
		adapter=new SimpleCursorAdapter(this, R.layout.row, cursor, from, to);
		simpulList.setAdapter(adapter);

		simpulList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long rowId) {
				// The listener reads from the current cursor field, moved to the tapped position
				// before its columns are read.
				cursor.moveToPosition(position);

				String id=cursor.getString(cursor.getColumnIndex("_id"));
				String nama=cursor.getString(cursor.getColumnIndex("nama"));
				openDetail(id,nama);



			}
		});
	}
	public void openDetail(String id, String nama){
		Intent i = new Intent(Simpul.this, DetailSimpul.class);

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
