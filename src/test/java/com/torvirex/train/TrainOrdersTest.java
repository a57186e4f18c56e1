/*
 * Books one ticket by posting the confirm form directly, then checks the orders screen. It covers
 * the screen's two pages of unfinished and past orders, cancelling an order from the unfinished
 * page, and the state after the activity is recreated. The pages are fragments found by the tag
 * the pager gives them, so page() works only after setup has attached them. The server's seat
 * count is read before booking, after booking and after cancelling, to show that the seat is taken
 * and then given back.
 */
package com.torvirex.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torlavik.p00070.R;
import com.torvirex.train.model.NoPayOrder;
import com.torvirex.train.network.HttpSession;
import com.torvirex.train.util.DateUtils;

import java.util.HashMap;

import stubs.railway.AccountRoutes;
import stubs.railway.Railway;
import stubs.railway.RailwayServer;

@RunWith(RobolectricTestRunner.class)
public class TrainOrdersTest {

	@Before
	public void setUp() throws Exception {
		AccountTesting.setUp();
	}

	/**
	 * The tag format is the one the support FragmentPagerAdapter gives its pages, built from the
	 * pager id and the position. A position with no page returns null.
	 */
	private static TrainOrdersFragment page(TrainOrders orders, int position) {
		return (TrainOrdersFragment) orders.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.orders_viewpager + ":" + position);
	}

	@Test
	public void listsTheUnfinishedAndPastOrdersAndCancelsOneGivingItsSeatsBack() {
		Context app = RuntimeEnvironment.getApplication();
		AccountTesting.logInNewAccount(app, "orders01");
		String date = DateUtils.formatDate(DateUtils.addDays(DateUtils.now(), 2), "yyyy-MM-dd");
		Railway.Train train = RailwayServer.railway.train("G101");
		int before = train.left(date)[3];
		HttpSession session = HttpSession.getInstance(app);
		// A captcha must be requested first, so that lastCaptcha holds the answer the booking post
		// needs.
		session.requestCaptcha(1);
		HashMap<String, String> form = new HashMap<String, String>();
		form.put("train_date", date);
		form.put("station_train_code", "G101");
		form.put("from_station", "VNP");
		form.put("to_station", "AOH");
		form.put("passengerTicketStr", "O,0,1,周orders01,1,110101199003071233,13800001234,Y");
		form.put("randCode", AccountRoutes.lastCaptcha);
		session.post("https://kyfw.12306.cn/otn/confirmPassenger/confirmSingleForQueue", form);
		// The direct post takes one seat at index 3, just as booking from the confirmation screen
		// does.
		assertEquals(before - 1, train.left(date)[3]);

		TrainOrders orders = Robolectric.buildActivity(TrainOrders.class).setup().get();
		AccountTesting.idle();
		TrainOrdersFragment unfinished = page(orders, 0), past = page(orders, 1);
		// The new order appears on both pages: once as unfinished and once in the past list.
		assertEquals(1, unfinished.items.size());
		assertEquals("单击内容可取消订单", unfinished.statusText.getText().toString());
		assertEquals(1, past.items.size());
		assertEquals("显示60天内所有订单", past.statusText.getText().toString());
		View row = unfinished.adapter.getView(0, null, unfinished.orderList);
		// The order number shown on the row starts with the first ten characters of the ticket
		// number.
		String sequence = ((NoPayOrder) unfinished.items.get(0)).getTicketNo().substring(0, 10);
		assertTrue(((TextView) row.findViewById(R.id.order_number)).getText().toString().startsWith(sequence));
		assertEquals("周orders01,110101199003071233", ((TextView) row.findViewById(R.id.ysjxx_zjrzhy)).getText().toString());

		// Clicking a row asks for confirmation, and only the positive button sends the cancel.
		unfinished.orderList.performItemClick(row, 0, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AccountTesting.idle();
		assertEquals(0, unfinished.items.size());
		assertEquals("无此订单信息", unfinished.statusText.getText().toString());
		// The seat count is back at its value from before the booking.
		assertEquals(before, train.left(date)[3]);
		assertEquals("订单取消成功", AccountTesting.lastToast());

		// recreate() rebuilds the activity as a configuration change would. Both pages reload: no
		// order is unfinished any more, and the past one remains.
		ActivityController<TrainOrders> turned = Robolectric.buildActivity(TrainOrders.class).setup().recreate();
		AccountTesting.idle();
		assertEquals("无此订单信息", page(turned.get(), 0).statusText.getText().toString());
		assertEquals(1, page(turned.get(), 1).items.size());

		// an order cancelled elsewhere meanwhile is not reported as cancelled here
		session.requestCaptcha(1);
		form.put("randCode", AccountRoutes.lastCaptcha);
		// A second booking gives a fresh unfinished order to cancel.
		session.post("https://kyfw.12306.cn/otn/confirmPassenger/confirmSingleForQueue", form);
		TrainOrdersFragment open = page(Robolectric.buildActivity(TrainOrders.class).setup().get(), 0);
		AccountTesting.idle();
		// The click fills cancelParams before the dialog is answered, which lets the test send the
		// same cancel itself first.
		open.orderList.performItemClick(open.adapter.getView(0, null, open.orderList), 0, 0);
		session.post("https://kyfw.12306.cn/otn/queryOrder/cancelNoCompleteMyOrder", open.cancelParams);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AccountTesting.idle();
		// The screen's own cancel then fails on the server and reports the failure.
		assertEquals("订单取消失败", AccountTesting.lastToast());
	}
}
