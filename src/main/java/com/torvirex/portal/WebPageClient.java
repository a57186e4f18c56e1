/*
 * Loads each navigated URL in WebPage's own WebView and shows the loading layout while a page
 * loads, hiding it once the page finishes.
 */
package com.torvirex.portal;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Toggles the loading view of WebPage while pages load.
 */
class WebPageClient extends WebViewClient {
	final WebPage page;
	
	WebPageClient(WebPage page) {
		this.page = page;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		page.loadingView.setVisibility(View.GONE);
		page.webView.setVisibility(View.VISIBLE);
		super.onPageFinished(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		page.loadingView.setVisibility(View.VISIBLE);
		view.loadUrl(url);
		// Returning true stops the WebView from loading the URL itself, since loadUrl above has
		// already started it.
		return true;
	}
}
