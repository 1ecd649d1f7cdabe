/*
 * Main menu screen: it inflates the menu layout and wires each button to start one section screen
 * through an explicit Intent, plus a layout-bound handler for the dictionary. The exit button
 * finishes at once, while the back key first asks for confirmation in a dialog. The handlers share
 * no state, and the menu stays underneath each section it starts, so leaving a section returns
 * here.
 */
package com.zenlavio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class MenuUtama extends Activity {
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById lookups below, or they return null and
		// setting a listener throws.
		setContentView(R.layout.activity_menu_utama);
		
		// Each section button follows the same pattern: look it up by id and start its target
		// Activity on click.
		Button btnpancasila=(Button)findViewById(R.id.btnpancasila);
		btnpancasila.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(MenuUtama.this, Pancasila.class));
			}
		});
		
		Button btnsejarah=(Button)findViewById(R.id.btnsejarah);
		btnsejarah.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MenuUtama.this, Sejarah.class));

			}
		});
		
		Button btnnews=(Button)findViewById(R.id.btnnews);
		btnnews.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MenuUtama.this, News.class));

			}
		});
		
		Button btnmateri=(Button)findViewById(R.id.btnmateri);
		btnmateri.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MenuUtama.this, materi.class));

			}
		});
		
		Button btnsaka=(Button)findViewById(R.id.btnsaka);
		btnsaka.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MenuUtama.this, Saka.class));

			}
		});
		
		Button btnsimpul=(Button)findViewById(R.id.btnsimpul);
		btnsimpul.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MenuUtama.this, Simpul.class));

			}
		});
		
		Button btnpppk=(Button)findViewById(R.id.btnpppk);
		btnpppk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MenuUtama.this, PPPK.class));

			}
		});
		
		Button btnsandi=(Button)findViewById(R.id.btnsandi);
		btnsandi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MenuUtama.this, Sandi.class));

			}
		});
		
		Button btnkeluar=(Button)findViewById(R.id.btnkeluar);
		btnkeluar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Ends the menu directly, skipping the confirmation dialog that the back key
				// shows.
				finish();

			}
		});
		
		
	}
	
	/**
	 * Opens the dictionary; bound by android:onClick on the menu's Kamus button.
	 */
	public void kamus(View v) {
		// The method stays public with one View parameter so the layout's onClick binding can find
		// it.
		startActivity(new Intent(MenuUtama.this, Kamus.class));
	}
	
	@Override
	public void onBackPressed() {
		// Ask for confirmation before leaving the app
		AlertDialog.Builder dialog = new AlertDialog.Builder(MenuUtama.this);
		
		// The dialog is not cancelable, so tapping outside it does not dismiss it; the user must
		// pick Ya or Tidak.
		dialog.setMessage("Apakah anda yakin ingin keluar")
			.setCancelable(false);
		
		dialog.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				finish();
				
			}
			});
		
		dialog.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				// Dismisses only the dialog; the menu keeps running.
				dialogInterface.cancel();
			}
		});
		
		dialog.show();
		
	}

}
