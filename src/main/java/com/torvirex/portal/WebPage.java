/*
 * Activity that loads the URL from the "url" intent extra into a JavaScript-enabled WebView and
 * shows a loading layout until WebPageClient reports that the page has finished. Pause and resume
 * are reported to the analytics agent under the page name PlaneListOrder.
 */
package com.torvirex.portal;

import com.torlavik.p00070.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;

/**
  * WebPage show the webView page 
  * 
  */
public class WebPage extends Activity{
	WebView webView;
	LinearLayout loadingView;
	private String url;
	
	@SuppressLint("SetJavaScriptEnabled") 
	private void initWebView() {
		url = getIntent().getStringExtra("url");
		
		webView = (WebView) findViewById(R.id.preent_plane_webView);
		loadingView = (LinearLayout) findViewById(R.id.webview_loading_layout);
		WebSettings webSettings = webView.getSettings();
		webSettings.getLoadsImagesAutomatically();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowFileAccess(false);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSupportZoom(true);
		webView.setWebViewClient(new WebPageClient(this));
	}
	
	private void loadPage(String url) {
		// The WebView stays hidden behind the loading layout until onPageFinished swaps them back.
		webView.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);
		webView.loadUrl(url);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preent_plane_activity);
		initWebView();
		loadPage(url);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Page end is logged before the session pause, and page start after the session resume, so
		// each start is paired with an end.
		MobclickAgent.onPageEnd("PlaneListOrder");
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("PlaneListOrder");
		MobclickAgent.onResume(this);
	}
	
}
