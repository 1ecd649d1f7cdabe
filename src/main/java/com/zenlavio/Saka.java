/*
 * Shows the saka table as a list sorted by judul_saka and opens DetailSaka for the tapped item,
 * passing only its _id. The readable database is opened once in onCreate; refresh runs there and
 * again in each onResume, closing the old cursor before querying anew.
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

public class Saka extends Activity {

	mySqlHelper dbHelper;
	SQLiteDatabase db;
	Cursor cursor;
	private ListView sakaList;
	private ListAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pilihan);
		
		dbHelper=new mySqlHelper(this);
		db=dbHelper.getReadableDatabase();
		

		sakaList=(ListView)findViewById(R.id.listView1);
		refresh();
		
	}


	public void refresh(){
		// The old cursor is closed before its field is replaced, so repeated refreshes leave only
		// one cursor open.
		if(cursor!=null) cursor.close();
		cursor=db.rawQuery("SELECT * FROM saka order by judul_saka",null);	

		final String[] from=new String[]{"judul_saka"};

		final int[] to=new int[]{R.id.t1};
		adapter=new SimpleCursorAdapter(this, R.layout.row, cursor, from, to);
		sakaList.setAdapter(adapter);

		sakaList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long rowId) {
				// Positioning the same cursor the adapter uses lets the _id and title be read for
				// exactly the tapped row.
				cursor.moveToPosition(position);

				String id=cursor.getString(cursor.getColumnIndex("_id"));
				String judul_saka=cursor.getString(cursor.getColumnIndex("judul_saka"));
				openDetail(id,judul_saka);



			}
		});
	}
	public void openDetail(String id, String judul_saka){
		Intent i = new Intent(Saka.this, DetailSaka.class);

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
