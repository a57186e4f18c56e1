/*
 * Lets the user pick a birth date on year, month and day wheels. initDate gives the year wheel the
 * range from 100 years ago to the current year and sets all three wheels to today. The year and
 * month wheels get change, click and scroll listeners that receive this activity, so minYear,
 * wheelScrolling and the wheel fields are shared state. The day wheel gets no listener here, and
 * the two image buttons share one listener class.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.hotel.view.wheel.NumericWheelAdapter;
import com.torvirex.hotel.view.wheel.WheelView;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.SignatureGuard;

import java.util.Calendar;

@SuppressLint("DefaultLocale")
public class TrainRegistBirthday extends Activity {
	
	private TextView titleText;
    WheelView monthWheel;
    WheelView yearWheel;
    
    WheelView dayWheel;
    
    ImageButton confirmButton;
    ImageButton cancelButton;
    
    private NumericWheelAdapter yearAdapter;
    private NumericWheelAdapter monthAdapter;
    private NumericWheelAdapter dayAdapter;
    /**
     * Year shown at wheel index 0; an index i stands for year minYear + i.
     */
    int minYear;
    
    /**
     * Starts false; the scroll state listeners are handed this activity.
     */
    boolean wheelScrolling = false;
    
    private void initViews(){
    	titleText = (TextView) findViewById(R.id.pickerTitle);
    	
    	yearWheel = (WheelView) findViewById(R.id.pickerYear);
    	monthWheel = (WheelView) findViewById(R.id.pickerMonth);
    	
    	dayWheel = (WheelView)findViewById(R.id.pickerDay);
    	
    	confirmButton = (ImageButton) findViewById(R.id.new_user_btn_back);
        cancelButton = (ImageButton) findViewById(R.id.new_user_btn_next);
    }
    
    /**
     * Attaches a BirthdayWheelScrolledListener as a changing listener.
     */
    private void setupWheel(WheelView wv, String lbl){
    	wv.addChangingListener(new BirthdayWheelScrolledListener(this));
	}
   
   
	private void initDate(){   		
		titleText.setText("选择出生日期");
	
        Calendar calendar = Calendar.getInstance();
        
        // The current year less 100, so the year wheel holds 101 entries.
        minYear = calendar.get(Calendar.YEAR)-100;
        int maxYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (0 to 11), which equals the month wheel's index for labels
        // 1 to 12.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        
        yearAdapter = new NumericWheelAdapter(this, minYear, maxYear);
        yearAdapter.setTextSize(25);
        yearWheel.setViewAdapter(yearAdapter);
        
        // Months are shown as two digits, for example 03, with the given suffix.
        monthAdapter = new NumericWheelAdapter(this, "月",1,12,"%02d");
        monthAdapter.setTextSize(25);
        monthWheel.setViewAdapter(monthAdapter);

        // The day range is fixed at 1 to 31 whatever month is chosen.
        dayAdapter = new NumericWheelAdapter(this, "日",1,31,"%02d");
        dayAdapter.setTextSize(25);
        dayWheel.setViewAdapter(dayAdapter);
        
        // maxYear - minYear is always 100, the last index, so the current year is selected.
        yearWheel.setCurrentItem(maxYear - minYear);
        monthWheel.setCurrentItem(month);
        // Days start at label 1 on index 0, so day 15 maps to index 14.
        dayWheel.setCurrentItem(day-1);
	}
	
	
	private void initListeners(){
		this.setupWheel(yearWheel,"hour");
		this.setupWheel(monthWheel,"min");
		
		// One change listener instance is shared by both wheels, in addition to the scrolled
		// listener setupWheel added.
		BirthdayWheelChangedListener wheelChangedListener = new BirthdayWheelChangedListener(this);
		
		monthWheel.addChangingListener(wheelChangedListener);
		yearWheel.addChangingListener(wheelChangedListener);
		
		monthWheel.addClickingListener(new WheelItemSelectListener(this));
		yearWheel.addClickingListener(new WheelItemSelectListener(this));
		
		confirmButton.setOnClickListener(new BirthdayClickListener(this));
		cancelButton.setOnClickListener(new BirthdayClickListener(this));
		
		monthWheel.addScrollingListener(new WheelScrollStateListener(this));
		yearWheel.addScrollingListener(new WheelScrollStateListener(this));
	}
		
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.train_regist_birthday);
        
        this.initViews();
        // initDate needs the wheels from initViews, and initListeners runs last so no listener
        // fires while the start items are set.
        this.initDate();
        this.initListeners();
    }
	
	@Override
    protected void onPause() {
    	super.onPause();
    	MobclickAgent.onPause(this);
	}
	
	@Override
    protected void onResume() {
		super.onResume();
		new SignatureGuard(this).verifySignature();
        new KeyGuard(this).verifyOrExit();
        new AppKeyGuard(this).verifyAppKey();
		MobclickAgent.onResume(this);
	}
}
