/*
 * Keeps the two order tabs in step with the pager. On each page selection it highlights the
 * selected tab's text. When switching from the other page, it also restores that tab's color and
 * slides the cursor image between x 0 and screenCenterX over 300 ms. Finally it records the new
 * page in orders.currentPage.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 订单页卡的滑动监听
 */
public class OrderPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
	final TrainOrders orders;

	// 初始化
	public OrderPageChangeListener(TrainOrders orders) {
		this.orders = orders;
	}

	/**
	 * 页卡选中时，更改Tab颜色，并移动游标
	 */
	@Override
	public void onPageSelected(int index) {
		Animation animation = null;
		switch (index) {
		case 0:
			// currentPage still holds the previous page here, so the slide and the color reset
			// happen only when coming from the other page.
			if (orders.currentPage == 1) {
				animation = new TranslateAnimation(orders.screenCenterX, 0, 0, 0);
				// 恢复已完成Tab的颜色
				orders.tabComplete.setTextColor(orders.resources
						.getColor(R.color.button_default));
			}
			// 设定当前Tab的显示颜色
			orders.tabNoComplete.setTextColor(orders.resources
					.getColor(R.color.text_pressed_low));
			break;
		case 1:
			if (orders.currentPage == 0) {
				animation = new TranslateAnimation(0, orders.screenCenterX, 0, 0);
				// 恢复未完成Tab的颜色
				orders.tabNoComplete.setTextColor(orders.resources
						.getColor(R.color.button_default));
			}
			// 设定当前Tab的显示颜色
			orders.tabComplete.setTextColor(orders.resources
					.getColor(R.color.text_pressed_low));
			break;
		}
		orders.currentPage = index;
		// fillAfter keeps the cursor at its end position once the animation finishes, instead of
		// jumping back to its layout position.
		animation.setFillAfter(true);
		animation.setDuration(300);
		orders.cursorImage.startAnimation(animation);
	}

	@Override
	public void onPageScrollStateChanged(int index) {
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}
}
