/*
 * Lists the rows of the pppk table by their judul_pppk title in sorted order and opens the detail
 * screen for a tapped row. onCreate opens a readable database and calls refresh, which onResume
 * calls again, so the list is rebuilt each time the screen comes back into view.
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

public class PPPK extends Activity {

	mySqlHelper dbHelper;
	SQLiteDatabase db;
	Cursor cursor;
	private ListView pppkList;
	private ListAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pilihan);
		
		dbHelper=new mySqlHelper(this);
		db=dbHelper.getReadableDatabase();
		
		pppkList=(ListView)findViewById(R.id.listView1);
		refresh();
		
	}
	
	
	
	public void refresh(){
		if(cursor!=null) cursor.close();
		// SELECT * keeps the _id column, which SimpleCursorAdapter needs and the click handler
		// reads.
		cursor=db.rawQuery("SELECT * FROM pppk order by judul_pppk",null);	

		final String[] from=new String[]{"judul_pppk"};

		final int[] to=new int[]{R.id.t1};
		adapter=new SimpleCursorAdapter(this, R.layout.row2, cursor, from, to);
		pppkList.setAdapter(adapter);

		pppkList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long rowId) {
				// The adapter's position matches the cursor row, so moving the shared cursor there
				// selects the tapped record.
				cursor.moveToPosition(position);

				String id=cursor.getString(cursor.getColumnIndex("_id"));
				String judul_pppk=cursor.getString(cursor.getColumnIndex("judul_pppk"));
				openDetail(id,judul_pppk);



			}
		});
	}
	
	public void openDetail(String id, String judul_pppk){
		Intent i = new Intent(PPPK.this, DetailPPPK.class);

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
