/*
 * Lists dictionary entries from the kamus table and filters them by the text in tvCari. onCreate
 * opens a readable database held in db for the activity's lifetime, logs every nama once, then
 * calls refresh. Each refresh replaces the cursor field, adapter and click listener. A tap reads
 * that row's _id and starts the detail screen with it as the "id" extra.
 */
package com.zenlavio;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

public class Kamus extends Activity {
	SQLiteDatabase db;
	AutoCompleteTextView tvCari;
	Cursor cursor,namaCursor;
	mySqlHelper dbHelper;
	private ListAdapter adapter;
	private ListView kamusList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kamus);
		
		
		dbHelper= new mySqlHelper(this);
		 
	    // db is kept open for later refresh calls, so it is not closed here.
	    db = dbHelper.getReadableDatabase();   
			
		kamusList = (ListView) findViewById(R.id.listView1);
		tvCari = (AutoCompleteTextView) findViewById(R.id.tvCari);
		dbHelper.openDB();
		
		namaCursor=db.rawQuery("SELECT _id, nama FROM kamus order by nama asc", null);
			
		// The names are used only for the log lines below. The cursor is closed right after.
		String[] nama = dbHelper.getNama(namaCursor);
		for(int i=0;i<nama.length;i++){
			Log.i(toString(), nama[i]);
		}
		namaCursor.close();
		
		refresh();
	}
	
	
	
	public void refresh(){
		String StrCari = tvCari.getText().toString();
		// Closes the previous search's cursor before the field is replaced, so only one search
		// cursor is open at a time.
		if(cursor!=null) cursor.close();
			// The text is wrapped as %text%, so it matches anywhere in nama. Empty text gives
			// '%%', which matches every non-null name.
			cursor=db.rawQuery("SELECT _id, nama FROM kamus where nama LIKE ? order by nama asc",
					new String[] { "%"+StrCari+"%" });
		
			// A toast warns when nothing matches, but the empty cursor is still bound, so the list
			// ends up blank.
			if(cursor.getCount()==0){
				Toast.makeText(this, "Data Tidak Ditemukan !", Toast.LENGTH_SHORT).show();
		   }
		   // SimpleCursorAdapter needs the _id column in the cursor, which is why the query
		   // selects it along with nama.
		   adapter=new SimpleCursorAdapter(this, R.layout.row, cursor, new String[] { "nama"},
						new int[] { R.id.t1});
			kamusList.setAdapter(adapter);
			
		  kamusList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long rowId) {
					// The tapped position equals the cursor row because the adapter wraps this same
					// cursor. Reading the field means the listener always uses the
					// cursor from the latest refresh.
					cursor.moveToPosition(position);
					String id = cursor.getString(cursor.getColumnIndex("_id"));
					String nama = cursor.getString(cursor.getColumnIndex("nama")); 
					   openDetail(id,nama);
				} 
			});
	}
	/**
	 * Starts the detail screen through an implicit intent with this action string. Only the id is
	 * passed as the "id" extra.
	 */
	public void openDetail(String id,String nama){
		Intent detail = new Intent("com.zenlavio.DETAILKAMUS");
		detail.putExtra("id", id);
		startActivity(detail);
	}
	/**
	 * Takes a View parameter so it can be bound as an XML click handler. It reruns the search with
	 * the field's current text.
	 */
	public void cari(View v){
		refresh();
	}
}
