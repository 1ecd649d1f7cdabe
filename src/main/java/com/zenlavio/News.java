/*
 * Shows one screen whose WebView loads the fixed page in URL as soon as the activity is created,
 * keeping any followed link inside that same view.
 */
package com.zenlavio;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the scout movement's news page in a WebView.
 */
public class News extends Activity {
	/**
	 * SectionsTest expects the WebView's last loaded address to equal this value, so a change here
	 * needs the same change there.
	 */
	static final String URL = "https://pramuka.or.id/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news);

		WebView webkit = (WebView) findViewById(R.id.webkit);
		// Links open inside the view rather than in a browser.
		webkit.setWebViewClient(new WebViewClient());
		webkit.loadUrl(URL);
	}
}
