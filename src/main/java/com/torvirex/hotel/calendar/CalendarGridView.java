/*
 * Sets up a seven-column grid for the calendar cells. One-pixel spacing over a grey background
 * draws the lines between cells, and a left padding centres the columns on the display. The
 * context must be an Activity, since the code casts it to reach the WindowManager.
 */
package com.torvirex.hotel.calendar;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.torlavik.p00070.R;

public class CalendarGridView extends GridView {

	private Context context;


	public CalendarGridView(Context context) {
		super(context);
		this.context = context;
		setupGrid();
	}

	private void setupGrid() {
		//设置网格布局参数：宽（填充），高（包裹元素）
		this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
		//设置列数
		this.setNumColumns(7);
		//设置网格布局在父容器中的显示位置
		this.setGravity(Gravity.CENTER_VERTICAL);
		//元素间的纵向间距
		this.setVerticalSpacing(1);
		//元素间的横向间距
		this.setHorizontalSpacing(1);
		//背景色设置为灰色
		this.setBackgroundColor(getResources().getColor(R.color.bggrey));

		//计算元素的宽度
		WindowManager windowManager = ((Activity) context).getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		//如果window宽度为240，则元素宽度为34
		int elementWidth = display.getWidth() / 7;
		//设置外边距（父容器边界和元素边界的距离）：左上右下，四个属性
		this.setPadding((display.getWidth() - (elementWidth * 7)) / 2, 0, 0, 0);
	}


}
