/*
 * The labels are drawn in equal horizontal cells that fill the view's height, and a touch's y
 * position is mapped to the same cells. touchedIndex links drawing and touch: it colours the
 * touched label and suppresses repeat reports until the finger lifts or the touch ends.
 */
package com.torvirex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 城市列表右侧的竖直索引条：“当前”、“历史”、“热门”，然后A到Z。
 * 手指按下或滑过一个标签时，把该标签交给监听器（同一标签只报一次）。
 */
public class CityListLettersView extends View {

	private static final String[] LABELS = { "当前", "历史", "热门", "A", "B", "C", "D", "E", "F", "G",
			"H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	private MessageListener listener;
	private int touchedIndex = -1;
	private Paint paint = new Paint();

	public CityListLettersView(Context context) {
		this(context, null);
	}

	public CityListLettersView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setAntiAlias(true);
		paint.setColor(Color.DKGRAY);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setOnTouchingLetterChangedListener(MessageListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Each label gets height divided by 29. The text size is 80% of that cell height, but
		// never more than half the width, and the baseline sits 20% of a cell above the cell's
		// bottom.
		float cellHeight = (float) getHeight() / LABELS.length;
		paint.setTextSize(Math.min(cellHeight * 0.8f, getWidth() / 2f));
		for (int i = 0; i < LABELS.length; i++) {
			paint.setColor(i == touchedIndex ? Color.BLUE : Color.DKGRAY);
			canvas.drawText(LABELS[i], getWidth() / 2f, cellHeight * (i + 1) - cellHeight * 0.2f, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// This uses the same cell arithmetic as onDraw: on a view 580 px high, y = 90 gives
		// 90/580*29 = 4.5, truncated to 4, which is the label B. Indices outside 0 to 28, as for a
		// touch below the view, are ignored.
		int index = (int) (event.getY() / getHeight() * LABELS.length);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			setBackgroundColor(0x20000000);
			if (index != touchedIndex && index >= 0 && index < LABELS.length) {
				touchedIndex = index;
				if (listener != null) {
					listener.onMessage(LABELS[index]);
				}
			}
			break;
		// Any other action, such as up or cancel, clears the highlight and resets touchedIndex, so
		// the same label can be reported again on the next press.
		default:
			setBackgroundColor(Color.TRANSPARENT);
			touchedIndex = -1;
			break;
		}
		invalidate();
		return true;
	}
}
