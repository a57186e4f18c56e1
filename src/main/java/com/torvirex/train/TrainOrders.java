/*
 * Shows the user's train orders in two swipeable pages, with a tab row and a sliding cursor image
 * above them. onCreate sizes the cursor from the screen width, wires the two tabs, and builds a
 * ViewPager holding a fragment of type 0 and a fragment of type 1. The tab and page listeners are
 * given this activity, so cursorOffset, cursorWidth, screenCenterX and currentPage are state
 * shared with them. onResume runs three guard checks before resuming analytics.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.KeyVerifier;
import com.torvirex.verify.SignatureGuard;

import java.util.ArrayList;

public class TrainOrders extends FragmentActivity{
	private int cursorOffset = 0;
	private int cursorWidth;
	
	int screenCenterX;
	
	Resources resources;
	
	/**
	 * Index of the page shown now, 0 or 1, matching the fragment order in the pager; it starts at
	 * 0 to match setCurrentItem(0).
	 */
	int currentPage = 0;
	
	TextView tabNoComplete;
	TextView tabComplete;
	
	ImageView cursorImage;
	
	ViewPager viewPager;
	private ArrayList fragments;
	
    private void initTabs(){
    	tabNoComplete = (TextView) this.findViewById(R.id.orders_nocomplete);
        tabComplete = (TextView) this.findViewById(R.id.orders_complete);
        // The index given to each listener is the pager position of that tab's fragment.
        tabNoComplete.setOnClickListener(new TabClickListener(this, 0));
        tabComplete.setOnClickListener(new TabClickListener(this, 1));
    }
    
	private void initViewPager(){
		viewPager = (ViewPager) this.findViewById(R.id.orders_viewpager);
		fragments = new ArrayList();
		TrainOrdersFragment noCompleteFragment = TrainOrdersFragment.newInstance(this,0);
		TrainOrdersFragment completeFragment = TrainOrdersFragment.newInstance(this,1);
		// Insertion order fixes pager positions: the type 0 fragment is page 0 and the type 1
		// fragment is page 1.
		fragments.add(noCompleteFragment);
		fragments.add(completeFragment);
		viewPager.setAdapter(new OrderPagerAdapter(super.getSupportFragmentManager(), fragments));
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new OrderPageChangeListener(this));
	}
	
	private void initCursor(){
    	cursorImage = (ImageView) findViewById(R.id.type_upcoming_imgcursor);
        cursorWidth = cursorImage.getLayoutParams().width;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The cursor spans one of two equal tabs, so all positions are worked out from half the
        // screen width.
        int screenW = displayMetrics.widthPixels;
        double halfScreenW = screenW /2.0;
        // Centers the cursor within the first half-screen tab. Example: a 720 px screen and an 80
        // px cursor give halfScreenW 360 and offset (360 - 80) / 2 = 140.
        cursorOffset = (int) ((halfScreenW - cursorWidth) / 2.0);
        // With the 720 px example, screenCenterX is 360, the x where the second tab begins.
        screenCenterX = (int) (screenW /2.0);
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.train_orders);
		
        // A numeric key is saved only when the current one fails validation, before any view is
        // set up.
        if(!new KeyVerifier().isValid(this)){
        	new KeyVerifier().saveNumericKey(this);
        }
        
		this.resources = getResources();
    	    	    	    
	    	// initCursor runs first so the offsets exist before the tab or page listeners can
	    	// fire.
	    	initCursor();
	    	initTabs();
    		initViewPager();
	}
	
	@Override
    protected void onPause() {
    	super.onPause();
    	MobclickAgent.onPause(this);
	}
   
	@Override
    protected void onResume() {
		super.onResume();
		// The three guards run on every resume, before the analytics session resumes.
		new SignatureGuard(this).verifySignature();
        new KeyGuard(this).verifyOrExit();
        new AppKeyGuard(this).verifyAppKey();
		MobclickAgent.onResume(this);
	}
}
