/*
 * Displays the activity_pancasila layout and nothing more: no data, state or handlers.
 */
package com.zenlavio;

import android.app.Activity;
import android.os.Bundle;

public class Pancasila extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pancasila);
	}

}
