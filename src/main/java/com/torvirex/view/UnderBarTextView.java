/*
 * Button that draws a 2-pixel line in a fixed color along its bottom edge, after its normal
 * rendering.
 */
package com.torvirex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

public class UnderBarTextView extends Button {

	public UnderBarTextView(Context context) {
		super(context);
	}

	public UnderBarTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UnderBarTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		// Drawing after super puts the line on top of the button's background and text.
		super.onDraw(canvas);
		Paint paint = new Paint();
		paint.setColor(0xff1f6d42);
		paint.setStrokeWidth(2);
		// The stroke is centred on row height - 1, the last pixel row, so part of it stays inside
		// the view's bounds.
		canvas.drawLine(0, getHeight() - 1, this.getWidth(), getHeight() - 1, paint);
	}
}
