/*
 * Lets the user pick a card expiry year and month on two wheels. onCreate removes the title bar,
 * loads the layout, finds both wheels and both buttons, fills the year wheel from 2014 to sixteen
 * years after today and the month wheel with 1 to 12, moves both to the current date, then
 * attaches changing, clicking and scrolling listeners to the wheels and the same listener class to
 * both buttons.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageButton;

import com.torvirex.hotel.view.wheel.NumericWheelAdapter;
import com.torvirex.hotel.view.wheel.WheelView;

import java.util.Calendar;

@SuppressLint("DefaultLocale")
public class OrderGuaranteeValidMonth extends Activity {

    WheelView yearWheel;
    WheelView monthWheel;

    ImageButton confirmButton;
    ImageButton cancelButton;

    int currentYear;
    int minYear;

    private NumericWheelAdapter yearAdapter;
    private NumericWheelAdapter monthAdapter;

    boolean pendingUpdate = false;

    private void initViews() {
        yearWheel = (WheelView) findViewById(R.id.orderGuranteeSelectValidtime_yearwheel);
        monthWheel = (WheelView) findViewById(R.id.orderGuranteeSelectValidtime_monthwheel);

        confirmButton = (ImageButton) findViewById(R.id.orderGuranteeSelectValidtime_backbut);
        cancelButton = (ImageButton) findViewById(R.id.orderGuranteeSelectValidtime_okbut);
    }

    private void bindWheel(WheelView view, String displayFormat) {
        view.addChangingListener(new MonthWheelChangeNoop(this));
    }

    private void initWheels() {
        Calendar calendar = Calendar.getInstance();
        this.currentYear = calendar.get(Calendar.YEAR);

        // Inclusive range from 2014 to 16 years after the current year. The item index is year minus
        // 2014, for example 2025 → index 11.
        minYear = 2014;
        int maxYear = currentYear + 16;

        yearAdapter = new NumericWheelAdapter(this, minYear, maxYear);
        yearAdapter.setTextSize(30);
        yearWheel.setViewAdapter(yearAdapter);

        // Months 1 to 12 use the "%02d" pattern, so 5 shows as "05"; "月" is passed to the adapter
        // as well.
        monthAdapter = new NumericWheelAdapter(this, "月", 1, 12, "%02d");
        monthAdapter.setTextSize(30);
        monthWheel.setViewAdapter(monthAdapter);

        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0 for January, which is exactly the index of that month on a
        // wheel starting at 1: May gives 4, the item showing 05.
        int currentMonth = calendar.get(Calendar.MONTH);
        // wheel items are indexed from minYear
        yearWheel.setCurrentItem(currentYear - minYear);
        monthWheel.setCurrentItem(currentMonth);
    }

    /**
     * Each wheel ends up with two changing listeners, the one from bindWheel and one shared
     * instance, plus its own clicking and scrolling listener.
     */
    private void bindListeners() {
        bindWheel(yearWheel, "hour");
        bindWheel(monthWheel, "min");

        YearWheelChangeNoop listener = new YearWheelChangeNoop(this);
        monthWheel.addChangingListener(listener);
        yearWheel.addChangingListener(listener);

        monthWheel.addClickingListener(new WheelScrollSelectListener(this));
        yearWheel.addClickingListener(new WheelScrollSelectListener(this));

        confirmButton.setOnClickListener(new ValidMonthConfirmListener(this));
        cancelButton.setOnClickListener(new ValidMonthConfirmListener(this));

        monthWheel.addScrollingListener(new WheelScrollStateListener(this));
        yearWheel.addScrollingListener(new WheelScrollStateListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_order_guarantee_select_validtime);

        initViews();
        initWheels();
        bindListeners();
    }
}
