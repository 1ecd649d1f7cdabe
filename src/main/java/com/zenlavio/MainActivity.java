/*
 * Splash screen: creates the database through mySqlHelper, then runs a background thread that
 * counts progress up to 100. The thread sleeps 50 ms per step and posts each value to the progress
 * bar through handler. It then posts a task that opens MenuUtama and finishes this activity. A
 * full count takes about 100 steps, roughly five seconds.
 */
package com.zenlavio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import java.io.IOException;

public class MainActivity extends Activity {
	ProgressBar progressBar;
	private int status=0;
	/**
	 * Static, so it keeps its value across instances in one process. If it already stands at 100,
	 * the first loading() call returns 101 and the loop ends after one step.
	 */
	private static int progress=0;
	/**
	 * Created in a field initializer during construction on the main thread, so the runnables
	 * posted to it run on the UI thread.
	 */
	Handler handler = new Handler();
	
	mySqlHelper dbHelper;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        
        progressBar = (ProgressBar) findViewById(R.id.progressBar); 
        
        dbHelper=new mySqlHelper(this);
        
        try {
				// An IOException is only printed, and the splash and menu still start afterwards.
				dbHelper.createDataBase();
		} catch (IOException e) {
				e.printStackTrace();
		}
  
        new Thread(new Runnable() {
           public void run() {
              while (status < 100) {
                 status = loading();
                 // The progress bar is updated from the UI thread, because views may not be
                 // touched from this worker thread.
                 handler.post(new Runnable() {
                    public void run() {
                       progressBar.setProgress(status);
                    }//end run
                 });
              }//end while loop
              // Posted after the last progress update, so the menu opens once the count passes
              // 100. finish() removes the splash, so going back does not return to it.
              handler.post(new Runnable() {
            	  public void run(){
            		  Intent inten = new Intent(MainActivity.this,MenuUtama.class);
            		  startActivity(inten);
            		  MainActivity.this.finish();
            	}
              });
           }//end run
           public int loading()
           {
              try {
                 Thread.sleep(50); //0.05 detik
              } catch (InterruptedException ie) {
                 ie.printStackTrace();
              }
              // Pre-increment returns the new value, so each call moves progress on by exactly
              // one.
              return ++progress;
           }
        }).start();
    }
}
