/*
 * Shows a month calendar the user pages through. A ViewFlipper in the date_grid container holds
 * grids for the previous, current and next month, each backed by its own CalendarAdapter over a
 * copy of the shared calendar field. onCreate binds the buttons and arrows to listener objects,
 * anchors calendar on the 1st of the month, builds the flipper and loads four slide animations
 * that share one listener. moveToPreviousMonth and moveToNextMonth change only calendar and the
 * month indexes; the grids and title show the new month once buildGrids runs again. Touches on any
 * grid go to a GestureDetector.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.hotel.calendar.CalendarAdapter;
import com.torvirex.hotel.calendar.CalendarGridView;
import com.torvirex.hotel.calendar.DateNumberFormat;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.SignatureGuard;

import java.util.Calendar;

public class DateList extends Activity implements View.OnTouchListener {
	/**
	 * Created at the end of onCreate; onTouch hands every grid touch to it, so gestures on any of
	 * the three month grids reach CalendarGestureListener.
	 */
	GestureDetector gestureDetector = null;
	ViewFlipper flipper;
	GridView currentGrid;
	private GridView nextGrid;
	private GridView previousGrid;
	private CalendarAdapter previousAdapter;
	private CalendarAdapter currentAdapter;
	private CalendarAdapter nextAdapter;
	RelativeLayout container;
	private Context context = this;
	Animation animInLeft;
	Animation animInRight;
	Animation animOutLeft;
	Animation animOutRight;
	/**
	 * calendar is the month anchor read by buildGrids and changed by the month moves and
	 * resetToWeekStart; savedCalendar supplies the instant that initCalendar restores.
	 */
	Calendar calendar = Calendar.getInstance();
	Calendar savedCalendar = Calendar.getInstance();
	private Calendar nowCalendar = Calendar.getInstance();
	private TextView titleView;
	private Button todayButton;
	private Button confirmButton;
	private ImageView prevArrow;
	private ImageView nextArrow;
	/**
	 * These two fields hold calendar's MONTH (0-11) and YEAR. resetToWeekStart seeds them, and the
	 * month moves step them and write them back.
	 */
	private int monthIndex = 0;
	private int yearIndex = 0;
	/**
	 * initCalendar applies this to both calendar and nowCalendar, so weeks start on Monday.
	 */
	private int firstDayOfWeek = Calendar.MONDAY;
	/**
	 * Each listener receives this activity during field initialisation, before onCreate, and
	 * bindViews attaches it.
	 */
	private View.OnClickListener todayClickListener = new CalendarTodayClickListener(this);
	private View.OnClickListener confirmClickListener = new DateSelectClickListener(this);
	private View.OnClickListener prevArrowClickListener = new PreviousMonthClickListener(this);
	private View.OnClickListener nextArrowClickListener = new NextMonthClickListener(this);
	Animation.AnimationListener animationListener = new FlipperAnimationListener(this);

	private void bindViews() {
		todayButton = (Button) this.findViewById(R.id.prev_button);
		confirmButton = (Button) this.findViewById(R.id.next_button);
		titleView = (TextView) this.findViewById(R.id.date_title);
		container = (RelativeLayout) this.findViewById(R.id.date_grid);
		prevArrow = (ImageView) this.findViewById(R.id.prev_arrow);
		nextArrow = (ImageView) this.findViewById(R.id.next_arrow);

		todayButton.setOnClickListener(todayClickListener);
		confirmButton.setOnClickListener(confirmClickListener);
		prevArrow.setOnClickListener(prevArrowClickListener);
		nextArrow.setOnClickListener(nextArrowClickListener);
	}

	/**
	 * onCreate calls this after resetToWeekStart. It reloads calendar through initCalendar, builds
	 * the three grids, then adds the flipper and a one-pixel line in the hotel_dark colour below
	 * it.
	 */
	final void setupFlipper(RelativeLayout container) {
		// The flipper and line of an earlier call are replaced, not stacked.
		container.removeAllViews();
		flipper = new ViewFlipper(this);
		// The line's BELOW rule refers to this id, so both must use the same value.
		flipper.setId(55);
		// initCalendar returns the calendar field itself, so this assignment keeps the same
		// object. Its instant becomes savedCalendar's time, or now.
		calendar = initCalendar();
		this.buildGrids();
		RelativeLayout.LayoutParams flipperParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		container.addView(flipper, flipperParams);
		LinearLayout line = new LinearLayout(this);
		RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, 1); // 1# -> 1 pixel
		lineParams.addRule(RelativeLayout.BELOW, 55);
		line.setBackgroundColor(getResources().getColor(R.color.hotel_dark));
		container.addView(line, lineParams);
	}

	final void buildGrids() {
		// Each grid gets its own copy of calendar's instant, so shifting a copy by a month never
		// moves the shared calendar.
		Calendar gridCalendarPrevM = Calendar.getInstance();
		Calendar gridCalendarCur = Calendar.getInstance();
		Calendar gridCalendarNextM = Calendar.getInstance();
		gridCalendarPrevM.setTime(calendar.getTime());
		gridCalendarCur.setTime(calendar.getTime());
		gridCalendarNextM.setTime(calendar.getTime());

		previousGrid = new CalendarGridView(context);
		gridCalendarPrevM.add(Calendar.MONTH, -1);
		previousAdapter = new CalendarAdapter(this, gridCalendarPrevM);
		previousGrid.setAdapter(previousAdapter);
		previousGrid.setId(55);

		currentGrid = new CalendarGridView(context);
		currentAdapter = new CalendarAdapter(this, gridCalendarCur);
		currentGrid.setAdapter(currentAdapter);
		currentGrid.setId(55);

		nextGrid = new CalendarGridView(context);
		gridCalendarNextM.add(Calendar.MONTH, 1);
		nextAdapter = new CalendarAdapter(this, gridCalendarNextM);
		nextGrid.setAdapter(nextAdapter);
		nextGrid.setId(55);

		currentGrid.setOnTouchListener(this);
		previousGrid.setOnTouchListener(this);
		nextGrid.setOnTouchListener(this);

		// Clearing first keeps the flipper at exactly three children when buildGrids runs again
		// after a month move.
		if (flipper.getChildCount() != 0) {
			flipper.removeAllViews();
		}
		// The order matters. Child 0 (the current month) is displayed, showNext moves to index 1
		// (next month), and showPrevious from index 0 wraps to the last child (previous month).
		flipper.addView(currentGrid);
		flipper.addView(nextGrid);
		flipper.addView(previousGrid);

		// MONTH is 0-based, hence the +1. March 2024 has MONTH 2, so the year 2024 is joined by a
		// dash to padTwoDigits(3).
		String title = new StringBuilder(String.valueOf(calendar.get(Calendar.YEAR))).append("-").append(DateNumberFormat.padTwoDigits(calendar.get(Calendar.MONTH) + 1)).toString();
		titleView.setText(title);
	}

	/**
	 * Day 1 is set before the month so the date is valid in any month; keeping day 31 and setting
	 * a 30-day month would roll over. Example: monthIndex 0 with yearIndex 2024 becomes 11 with
	 * 2023. The indexes must first be seeded by resetToWeekStart, or this targets year -1.
	 */
	final void moveToPreviousMonth() {
		monthIndex--;
		if (monthIndex == -1) {
			monthIndex = 11;
			yearIndex--;
		}
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.MONTH, monthIndex);
		calendar.set(Calendar.YEAR, yearIndex);
	}

	/**
	 * Counterpart of moveToPreviousMonth: monthIndex 11 in 2024 becomes 0 in 2025.
	 */
	final void moveToNextMonth() {
		monthIndex++;
		if (monthIndex == 12) {
			monthIndex = 0;
			yearIndex++;
		}
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.MONTH, monthIndex);
		calendar.set(Calendar.YEAR, yearIndex);
	}

	/**
	 * The title and both indexes are read from the 1st before the step back, because that Monday
	 * can fall in the previous month.
	 */
	final void resetToWeekStart() {
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		monthIndex = calendar.get(Calendar.MONTH);
		yearIndex = calendar.get(Calendar.YEAR);

		String title = new StringBuilder(String.valueOf(calendar.get(Calendar.YEAR))).append("-").append(DateNumberFormat.padTwoDigits(calendar.get(Calendar.MONTH) + 1)).toString();
		titleView.setText(title);

		// 退回到本月1号所在周的星期一
		int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY;
		// DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so Monday gives 0 and Sunday gives -1,
		// which maps to 6. Example: a 1st on Wednesday (4) steps back 2 days, and a 1st on Sunday
		// steps back 6.
		int daysBack = offset >= 0 ? offset : 6;
		calendar.add(Calendar.DAY_OF_WEEK, -daysBack);
	}

	/**
	 * Overwrites the calendar field's instant and returns that same field. The instant is
	 * savedCalendar's time, or now when savedCalendar reads 0 milliseconds.
	 */
	private Calendar initCalendar() {
		nowCalendar.setTimeInMillis(System.currentTimeMillis());
		nowCalendar.setFirstDayOfWeek(firstDayOfWeek);

		if (savedCalendar.getTimeInMillis() == 0) {
			calendar.setTimeInMillis(System.currentTimeMillis());
			calendar.setFirstDayOfWeek(firstDayOfWeek);
		} else {
			calendar.setTimeInMillis(savedCalendar.getTimeInMillis());
			calendar.setFirstDayOfWeek(firstDayOfWeek);
		}
		return calendar;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, which Android enforces.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.date_grid);
		this.bindViews();
		// resetToWeekStart writes to titleView, so bindViews must run first; setupFlipper then
		// uses the container that bindViews found.
		this.resetToWeekStart();
		this.setupFlipper(container);

		animInLeft = AnimationUtils.loadAnimation(this, R.anim.in_leftright);
		animInRight = AnimationUtils.loadAnimation(this, R.anim.in_rightleft);
		animOutLeft = AnimationUtils.loadAnimation(this, R.anim.out_leftright);
		animOutRight = AnimationUtils.loadAnimation(this, R.anim.out_rightleft);

		// All four slide animations report to one shared listener.
		animInLeft.setAnimationListener(animationListener);
		animInRight.setAnimationListener(animationListener);
		animOutLeft.setAnimationListener(animationListener);
		animOutRight.setAnimationListener(animationListener);

		gestureDetector = new GestureDetector(this, new CalendarGestureListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every resume runs the three guard checks in this order before Umeng's session resume.
		SignatureGuard signatureGuard = new SignatureGuard(this);
		signatureGuard.verifySignature();

		KeyGuard keyGuard = new KeyGuard(this);
		keyGuard.verifyOrExit();

		AppKeyGuard appKeyGuard = new AppKeyGuard(this);
		appKeyGuard.verifyAppKey();

		MobclickAgent.onResume(this);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// The detector's result is returned, so an event it consumes goes no further than this
		// listener.
		return gestureDetector.onTouchEvent(event);
	}
}
