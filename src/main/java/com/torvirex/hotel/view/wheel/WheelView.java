/*
 * Vertical wheel picker that draws adapter items in a column, with the current item centred under
 * a tinted band. currentItem and scrollingOffset together give the position. doScroll is driven by
 * WheelScroller through WheelViewScrollCallback: it adds pixel deltas to the offset and moves
 * currentItem each time the offset passes half an item. onDraw then places each item at its
 * distance from the centre plus the offset. Item height comes from the adapter's first view and
 * stays cached until invalidateWheel clears it.
 */
package com.torvirex.hotel.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * 滚轮选择器。
 * 　拖动、甩动或点击其中一项时滚动到对应项，中间一行为当前项。
 * 　scrollingOffset为正时显示的是当前项之前的项（手指向下拖动）。
 */
public class WheelView extends View {

	/** 可见的项数 */
	private static final int VISIBLE_ITEMS = 5;

	private WheelAdapter viewAdapter;
	private int currentItem = 0;
	/**
	 * Height in pixels. 0 means not yet measured, and getItemHeight fills it on first use.
	 */
	private int itemHeight = 0;
	/**
	 * Views handed back to the adapter for reuse in onDraw, one per slot; the array is replaced
	 * when the slot count changes.
	 */
	private View[] itemViews = new View[0];
	private Paint framePaint;

	/**
	 * Read in onTouchEvent to tell a tap from the end of a drag; it is not set inside this class.
	 */
	boolean isScrollingPerformed;
	/**
	 * Pixel shift of the drawn items. doScroll keeps it within about half an item, except at the
	 * list ends, where the position is clamped.
	 */
	int scrollingOffset;
	WheelScroller scroller;

	/**
	 * Registered on each adapter so that changes to the adapter reach this wheel.
	 */
	private WheelDataObserver dataObserver = new WheelDataObserver(this);
	private ArrayList<WheelChangedListener> changingListeners = new ArrayList<WheelChangedListener>();
	private ArrayList<WheelSelectedListener> clickingListeners = new ArrayList<WheelSelectedListener>();
	private ArrayList<WheelScrollListener> scrollingListeners = new ArrayList<WheelScrollListener>();

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new WheelScroller(context, new WheelViewScrollCallback(this));
		framePaint = new Paint();
		// Translucent colour, so the centre item stays readable through the band.
		framePaint.setColor(Color.argb(0x40, 0x33, 0x66, 0xcc));
	}

	public void setViewAdapter(WheelAdapter adapter) {
		// Unregisters from the old adapter first so it stops notifying this wheel.
		if (viewAdapter != null) {
			viewAdapter.unregisterDataSetObserver(dataObserver);
		}
		viewAdapter = adapter;
		if (viewAdapter != null) {
			viewAdapter.registerDataSetObserver(dataObserver);
		}
		// Drops cached views and height, because the new adapter may draw items of a different
		// size.
		invalidateWheel(true);
	}

	public WheelAdapter getViewAdapter() {
		return viewAdapter;
	}

	public void addChangingListener(WheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addClickingListener(WheelSelectedListener listener) {
		clickingListeners.add(listener);
	}

	public void addScrollingListener(WheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		setCurrentItem(index, false);
	}

	/**
	 * 设置当前项，超出范围时取最近的一项
	 * @param animated true时滚动过去，否则直接跳到该项
	 */
	public void setCurrentItem(int index, boolean animated) {
		int count = getItemCount();
		if (count == 0) {
			return;
		}
		// Clamps to the list: with 5 items, index 9 becomes 4 and -2 becomes 0.
		index = Math.max(0, Math.min(index, count - 1));
		// Returns early only when the wheel is already settled on that index; a wheel in the
		// middle of a scroll is still moved.
		if (index == currentItem && scrollingOffset == 0) {
			return;
		}
		if (animated) {
			// Pixel distance to travel is whole items plus the leftover offset. For example, 2
			// items of 40 px with an offset of 10 give 90.
			scroller.scroll((index - currentItem) * getItemHeight() + scrollingOffset, 0);
		} else {
			// Reset so the new item is drawn exactly centred.
			scrollingOffset = 0;
			changeItem(index);
			invalidate();
		}
	}

	/**
	 * 数据变化后重绘；clearCaches为true时丢弃缓存的项视图和项高
	 */
	void invalidateWheel(boolean clearCaches) {
		if (clearCaches) {
			itemViews = new View[0];
			itemHeight = 0;
			requestLayout();
		}
		int count = getItemCount();
		// Keeps currentItem in range when the adapter shrinks; with no items it becomes 0.
		if (currentItem >= count) {
			currentItem = Math.max(0, count - 1);
		}
		invalidate();
	}

	void notifyScrollStart() {
		for (WheelScrollListener listener : scrollingListeners) {
			listener.onScrollingStarted(this);
		}
	}

	void notifyScrollEnd() {
		for (WheelScrollListener listener : scrollingListeners) {
			listener.onScrollingFinished(this);
		}
	}

	/**
	 * 滚动delta像素，越过半项时更换当前项
	 */
	void doScroll(int delta) {
		scrollingOffset += delta;
		int count = getItemCount();
		if (count == 0) {
			return;
		}
		int height = getItemHeight();
		// Adding half an item in the offset's direction makes the division round to the nearest
		// item instead of toward zero.
		int half = scrollingOffset > 0 ? height / 2 : -height / 2;
		// With a height of 40: an offset of 25 gives (25 + 20) / 40 = 1 item passed, while an
		// offset of 15 gives 35 / 40 = 0.
		int passed = (scrollingOffset + half) / height;
		// A positive offset moves to earlier items. The target is clamped to the list, so at an
		// end the offset is not reduced and keeps the overscroll.
		int pos = Math.max(0, Math.min(currentItem - passed, count - 1));
		if (pos != currentItem) {
			// Removes the pixels of the items passed so the drawing does not jump. For example, an
			// offset of 25 after moving back one 40 px item becomes -15.
			scrollingOffset -= (currentItem - pos) * height;
			changeItem(pos);
		}
		invalidate();
	}

	private void changeItem(int index) {
		int old = currentItem;
		currentItem = index;
		for (WheelChangedListener listener : changingListeners) {
			listener.onChanged(this, old, index);
		}
	}

	private int getItemCount() {
		return viewAdapter == null ? 0 : viewAdapter.getItemCount();
	}

	/**
	 * 项高：第一项视图的自然高度
	 */
	int getItemHeight() {
		// Measured once from item 0 with no size limits; onDraw then draws every item at exactly
		// this height.
		if (itemHeight == 0 && getItemCount() > 0) {
			View view = viewAdapter.getView(0, null, null);
			view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			itemHeight = view.getMeasuredHeight();
		}
		// Falls back to 1 so callers that divide by the height never divide by zero.
		return itemHeight > 0 ? itemHeight : 1;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Asks for five item rows, for example 5 × 40 = 200 px, which resolveSize may cut to the
		// parent's limit.
		int height = getItemCount() == 0 ? 0 : getItemHeight() * VISIBLE_ITEMS;
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = getItemCount();
		if (count == 0) {
			return;
		}
		int height = getItemHeight();
		// Items needed on each side of the centre: half the view height in items, plus 2 for rows
		// partly shown or shifted by the offset. For example, 200 / 80 + 2 = 4, which gives 9
		// slots.
		int range = getHeight() / (2 * height) + 2;
		// Reallocated only when the slot count changes, which throws away the cached views.
		if (itemViews.length != 2 * range + 1) {
			itemViews = new View[2 * range + 1];
		}
		// Top of the centre row. Other rows sit whole item heights above or below it, shifted by
		// scrollingOffset.
		int centerTop = (getHeight() - height) / 2;
		for (int slot = 0; slot < itemViews.length; slot++) {
			int index = currentItem - range + slot;
			// Slots beyond either end of the list stay empty, so the first and last items can
			// still sit in the centre.
			if (index < 0 || index >= count) {
				continue;
			}
			View view = viewAdapter.getView(index, itemViews[slot], null);
			itemViews[slot] = view;
			// Measured and laid out here at the wheel's width and item height, because these views
			// are never attached to the wheel as children.
			view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
			view.layout(0, 0, getWidth(), height);
			// save and restore stop each item's translation from adding onto the next one.
			canvas.save();
			canvas.translate(0, centerTop + (index - currentItem) * height + scrollingOffset);
			view.draw(canvas);
			canvas.restore();
		}
		// Drawn after the items so the band lies over the current row.
		canvas.drawRect(0, centerTop, getWidth(), centerTop + height, framePaint);
	}

	/**
	 * 拖动和甩动交给scroller；未滚动时抬起手指算作点击手指下的那一项
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returns true even when disabled or empty, so those touches are consumed here and go no
		// further.
		if (!isEnabled() || getItemCount() == 0) {
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
			// Stops a scrolling parent from taking over the gesture once the finger is down on the
			// wheel.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		if (event.getAction() == MotionEvent.ACTION_UP && !isScrollingPerformed) {
			// Distance from the view centre, rounded to the nearest item as in doScroll. For
			// example, a tap 50 px below centre with 40 px items gives (50 + 20) / 40 = 1, which
			// is the next item.
			int distance = (int) event.getY() - getHeight() / 2;
			int height = getItemHeight();
			int items = (distance + (distance > 0 ? height / 2 : -height / 2)) / height;
			int index = currentItem + items;
			// Taps beyond either end of the list are ignored. A tap only notifies listeners and
			// does not move the wheel here.
			if (index >= 0 && index < getItemCount()) {
				for (WheelSelectedListener listener : clickingListeners) {
					listener.onItemClicked(this, index);
				}
			}
		}
		// Every event, including a tap, still goes on to the scroller.
		return scroller.onTouchEvent(event);
	}
}
