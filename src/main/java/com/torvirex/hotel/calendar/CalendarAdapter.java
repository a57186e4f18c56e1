/*
 * Supplies a 42-cell month of days to a seven-column GridView. The constructor calls buildDays,
 * which moves the given Calendar back to the grid's first day and then steps it forward one day
 * per cell. The same pass records the displayed month, which getView later uses to grey out days
 * of neighbouring months. getView builds a new cell on each call, colours it by weekday, selection
 * and today, and tags it with its Date.
 */
package com.torvirex.hotel.calendar;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlavik.p00070.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarAdapter extends BaseAdapter {

	//当前月历
	private Calendar monthCalendar = Calendar.getInstance();  
	//当前时间
	private Calendar todayCalendar = Calendar.getInstance();
	//已选时间
	private Calendar selectedCalendar = Calendar.getInstance();

	// 资源
	Resources resources;

	private Activity activity;
	/**
	 * Holds the displayed month (0-based Calendar.MONTH), set by resetToGridStart. Cells whose
	 * month differs get the datenomonth colours.
	 */
	private int month = 0;

	ArrayList days;


	public CalendarAdapter(Activity activity,
			Calendar monthCalendar) {
		// The caller's Calendar is kept, not copied, so building the days leaves that same object
		// 42 days past the grid start.
		this.monthCalendar = monthCalendar;
		this.activity = activity;
		resources = this.activity.getResources();
		days = buildDays();
	}

	/**
	 * Compares only year, month and day of month and ignores the time, so today and the selection
	 * match their cell's Date at any hour.
	 */
	private Boolean isSameDay (Date a, Date b) {
		if (a.getYear() == b.getYear() &&
				a.getMonth() == b.getMonth() &&
				a.getDate() == b.getDate())
			return true;
		else
			return false;
	}

	// 将月历移到网格第一格之前的一天
	private void resetToGridStart () {
		//当前日期：变为1号
		monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
		//当前月份
		month = monthCalendar.get(Calendar.MONTH);
		//星期几（1为周日，其他数字依次为周1,周2...周6）
		int day_of_week = monthCalendar.get(Calendar.DAY_OF_WEEK);
		//调整各天和月份头部对齐
		int corrected_day = day_of_week - 2;
		// Turns DAY_OF_WEEK into days since Monday, where Sunday (1) gives -1 and becomes 6.
		// Example: when the 1st is a Wednesday (4), this steps back 2 days to Monday, and the next
		// line steps back one more to Sunday, which buildDays adds as the first cell. When the 1st
		// is itself a Sunday, the whole first row is the week before it.
		corrected_day = (corrected_day < 0) ? 6 : corrected_day;
		monthCalendar.add(Calendar.DAY_OF_WEEK, -corrected_day);
		monthCalendar.add(Calendar.DATE, -1);
	}

	/**
	 * Returns 42 Dates in six rows of seven. Each comes from its own getTime snapshot, so later
	 * moves of monthCalendar leave them unchanged.
	 */
	private ArrayList buildDays () {
		//重置日历，方便创建
		resetToGridStart();

		ArrayList dates = new ArrayList();

		//创建6*7=42天的日历格式
		for (int i = 1; i <= 42; i++) {
			//每个Date对象都包含自己的Calendar对象
			dates.add(monthCalendar.getTime());
			//以月历为基准，向前日期加1（下个日期）
			monthCalendar.add(Calendar.DATE, 1);
		}

		return dates;
	}

	@Override
	public int getCount() {
		return days.size();
	}

	@Override
	public Object getItem(int position) {
		return days.get(position); 
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new cell is built on every call; convertView is never reused.
		LinearLayout cell = new LinearLayout(activity);
		cell.setId(position + 5000);

		LinearLayout details = new LinearLayout(activity);
		details.setOrientation(LinearLayout.HORIZONTAL);

		cell.setGravity(Gravity.CENTER);
		cell.setOrientation(LinearLayout.VERTICAL);
		cell.setBackgroundColor(resources.getColor(R.color.white));

		//映射日历数据
		//传来的position实际值是数据源(ArrayList)的索引
		Date obj = (Date) getItem(position);

		Calendar objCal = Calendar.getInstance();
		objCal.setTime(obj);
		//obj对应的月份
		final int objMonth = objCal.get(Calendar.MONTH);
		//获取obj对应日历中的日期：周几
		final int objDayOfWeek = objCal.get(Calendar.DAY_OF_WEEK);

		//默认背景色
		cell.setBackgroundColor(resources.getColor(R.color.white));

		//周六背景色
		if (objDayOfWeek == Calendar.SATURDAY)
			cell.setBackgroundColor(resources.getColor(R.color.sundaygreen));
		else
			//周日背景色
			if (objDayOfWeek == Calendar.SUNDAY)
				cell.setBackgroundColor(resources.getColor(R.color.activemonday));

		TextView labelView = new TextView(activity);
		labelView.setGravity(Gravity.CENTER_HORIZONTAL);
		labelView.setTextSize(9);

		DayLabel dayLabel = new DayLabel(objCal);
		//比较已选日历和当前日历：使已选日历背景色为粉
		if (isSameDay(selectedCalendar.getTime(),obj)) {
			cell.setBackgroundColor(resources.getColor(R.color.selectedorange));
			labelView.setText(dayLabel.toString());
		} else {
			labelView.setText(dayLabel.toString());
		}

		//比较今天和当前日历：使今天背景色为黄
		if (isSameDay(todayCalendar.getTime(),obj)){
			cell.setBackgroundColor(resources.getColor(R.color.weekhead));
		} else if (isSameDay(selectedCalendar.getTime(),obj)) {
		//比较已选日历和当前日历：使已选日历背景色为橙
			cell.setBackgroundColor(resources.getColor(R.color.orange));
		}

		//日期数字
		TextView numberView = new TextView(activity);
		numberView.setGravity(Gravity.CENTER_HORIZONTAL);

		numberView.setTextSize(14);
		numberView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

		//当前月日历：日期数字用深灰色
		if (objMonth==month) {
			labelView.setTextColor(resources.getColor(R.color.textblue));
			numberView.setTextColor(0xff666666);
		//非当前月日历
		} else {

			labelView.setTextColor(resources.getColor(R.color.datenomonth));
			numberView.setTextColor(resources.getColor(R.color.datenomonth));
		}

		numberView.setText(String.valueOf(obj.getDate()));

		numberView.setId(position+500);


		cell.setTag(obj);

		cell.addView(numberView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		cell.addView(labelView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));


		return cell;
	}

	@Override
	public void notifyDataSetChanged () {
		super.notifyDataSetChanged();
	}

}
