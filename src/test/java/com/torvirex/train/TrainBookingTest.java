/*
 * Drives the booking flow end to end under Robolectric. A train list is opened from a real query
 * answer, TicketSubmitTask pre-checks a row and opens TrainConfirm, a passenger is chosen through
 * TrainPassenger, and the captcha form is submitted. The helpers must run in order (trainList,
 * confirm, choose, submit), because each one reads the activity or intent that the previous step
 * started. Assertions check both sides of every outcome: the screen's toasts and fields, and the
 * per-train, per-date seat counts that RailwayServer keeps. AccountTesting.setUp runs before each
 * test.
 */
package com.torvirex.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.torlavik.p00070.R;
import com.torvirex.prefs.PrefsHelper;
import com.torvirex.train.model.TicketInfo;
import com.torvirex.train.network.HttpSession;
import com.torvirex.train.util.DateUtils;
import com.torvirex.train.util.JsonParser;

import java.util.ArrayList;

import stubs.railway.AccountRoutes;
import stubs.railway.Railway;
import stubs.railway.RailwayServer;

@RunWith(RobolectricTestRunner.class)
public class TrainBookingTest {

	/**
	 * The test application's context, handed to HttpSession.getInstance and to every intent built
	 * here.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		AccountTesting.setUp();
	}

	/**
	 * Adds the given number of days to today and formats the result as yyyy-MM-dd, the form that
	 * the query address and train.left use as a key; day(3), for example, is the date three days
	 * ahead.
	 */
	private static String day(int fromToday) {
		return DateUtils.formatDate(DateUtils.addDays(DateUtils.now(), fromToday), "yyyy-MM-dd");
	}

	/** The train list between the stations (telecodes) on the date, as the search screen opens it. */
	private TrainList trainList(String date, String from, String to) {
		// The query is sent before the intent is built, so getResponse holds this answer when
		// parseTrains turns it into the tickets extra. The same address also travels as query_url.
		String url = "https://kyfw.12306.cn/otn/leftTicket/query?leftTicketDTO.train_date=" + date
				+ "&leftTicketDTO.from_station=" + from + "&leftTicketDTO.to_station=" + to + "&purpose_codes=ADULT";
		HttpSession.getInstance(app).get(url);
		Intent intent = new Intent(app, TrainList.class).putExtra("query_url", url).putExtra("paraQueryDate", date)
				.putExtra("paraQueryStartStation", from).putExtra("paraQueryEndStation", to)
				.putExtra("tickets", JsonParser.parseTrains(HttpSession.getInstance(app).getResponse()));
		// setup() takes the activity through create, start and resume, so its tickets are in place
		// when it is returned.
		return Robolectric.buildActivity(TrainList.class, intent).setup().get();
	}

	/**
	 * Returns the index of the train code in the list's tickets, which is the position
	 * TicketSubmitTask is executed with. A code that is absent fails the test, with the code as
	 * the message.
	 */
	private static int row(TrainList list, String code) {
		for (int i = 0; i < list.tickets.size(); i++) {
			if (((com.torvirex.train.model.TrainDetail) list.tickets.get(i)).getTrainCode().equals(code)) {
				return i;
			}
		}
		throw new AssertionError(code);
	}

	/** Books the train's row and returns the confirmation screen it opens. */
	private static TrainConfirm confirm(TrainList list, String code) {
		// The list serves as both constructor arguments. The task runs in the background, so
		// idle() must let it finish before the started activity can be read.
		new TicketSubmitTask(list, list).execute(row(list, code));
		AccountTesting.idle();
		// getNextStartedActivity removes the intent from Robolectric's queue, so each booking
		// reads it only once.
		Intent next = shadowOf(list).getNextStartedActivity();
		TrainConfirm confirm = Robolectric.buildActivity(TrainConfirm.class, next).setup().get();
		// The second idle lets the confirmation screen finish loading, which the first test checks
		// through the contacts and the captcha image.
		AccountTesting.idle();
		return confirm;
	}

	/** Passes the passenger screen the intent opened, with the seat of the given name, back to the confirmation. */
	private static void choose(TrainConfirm confirm, String seat) {
		// The confirmation opens the passenger form for a result, so the form's intent is taken
		// from that request.
		Intent form = shadowOf(confirm).getNextStartedActivityForResult().intent;
		TrainPassenger passenger = Robolectric.buildActivity(TrainPassenger.class, form).setup().get();
		// Seat names are looked up in confirm.seatTypeNames, so the passenger spinner must list
		// seats in the same order. An unknown name gives index -1.
		passenger.seatTypeSpinner.setSelection(confirm.seatTypeNames.indexOf(seat));
		passenger.findViewById(R.id.passenger_p_confirm).performClick();
		// The form's result code and intent are passed back by hand through onActivityResult with
		// request code 1.
		confirm.onActivityResult(1, shadowOf(passenger).getResultCode(), shadowOf(passenger).getResultIntent());
	}

	private static GridView contacts(TrainConfirm confirm) {
		return (GridView) confirm.findViewById(R.id.comfirm_contacts_gridview);
	}

	/**
	 * Types the captcha and presses submit. idle() waits for the submission so that the toast can
	 * be asserted straight after.
	 */
	private static void submit(TrainConfirm confirm, String captcha) {
		confirm.randCodeInput.setText(captcha);
		confirm.findViewById(R.id.confirm_submit).performClick();
		AccountTesting.idle();
	}

	@Test
	public void booksASeatForAContactWithTheCaptcha() {
		// A fresh logged-in account, for which the confirmation finds exactly one common contact.
		AccountTesting.logInNewAccount(app, "booker01");
		String date = day(3);
		Railway.Train train = RailwayServer.railway.train("G101");
		// Seat count at index 3 for this date. Booking the chosen seat must lower it by exactly
		// one.
		int before = train.left(date)[3];
		TrainConfirm confirm = confirm(trainList(date, "VNP", "AOH"), "G101");
		assertEquals(1, confirm.commonContacts.size());
		assertTrue(confirm.randCodeImage.getDrawable() != null);

		// Clicking contact 0 starts the passenger form for that contact, and choose completes it.
		contacts(confirm).performItemClick(null, 0, 0);
		choose(confirm, "二等座");
		TicketInfo chosen = (TicketInfo) confirm.selectedPassengers.get(0);
		// The expected value fixes the exact comma-separated passenger string the booking sends,
		// including the field order.
		assertEquals("O,0,1,周booker01,1,110101199003071233,13800001234,Y", chosen.getPassengerTickets());

		// AccountRoutes.lastCaptcha holds the answer to the captcha served most recently, so
		// submitting it passes the check.
		submit(confirm, AccountRoutes.lastCaptcha);
		assertEquals("已提交，查看未支付订单", AccountTesting.lastToast());
		assertEquals(before - 1, train.left(date)[3]);
		// After a successful booking, the unpaid-orders button leads to TrainOrders.
		confirm.findViewById(R.id.confirm_no_pay_orders).performClick();
		assertEquals(TrainOrders.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void preCheckSendsToLoginAndRefusesSoldOutTrainsAndDatesOutsideTheSale() {
		// The preference alone marks the user as logged out, so the pre-check must start
		// TrainLogin for a result instead of booking.
		new PrefsHelper(app).putBoolean("isLogin", false);
		TrainList list = trainList(day(1), "VNP", "AOH");
		new TicketSubmitTask(list, list).execute(row(list, "G101"));
		AccountTesting.idle();
		assertEquals(TrainLogin.class.getName(), shadowOf(list).getNextStartedActivityForResult().intent.getComponent().getClassName());

		AccountTesting.logInNewAccount(app, "booker02");
		// Once logged in, a sold-out train is refused with a toast rather than opening the
		// confirmation.
		new TicketSubmitTask(list, list).execute(row(list, "G105"));
		AccountTesting.idle();
		assertEquals("暂无余票，不可操作", AccountTesting.lastToast());

		// A date 25 days ahead is refused as outside the sale period, even for G101, which has
		// seats.
		TrainList late = trainList(day(25), "VNP", "AOH");
		new TicketSubmitTask(late, late).execute(row(late, "G101"));
		AccountTesting.idle();
		assertEquals("预售期外车票", AccountTesting.lastToast());

		// The server session ends while the preference still says logged in, so the task must
		// detect the login state from the server's answer.
		HttpSession.getInstance(app).get("https://kyfw.12306.cn/otn/login/loginOut");
		new TicketSubmitTask(list, list).execute(row(list, "G101"));
		AccountTesting.idle();
		assertEquals("未登录状态", AccountTesting.lastToast());
	}

	@Test
	public void submitAnswersMissingOrWrongCaptchaShortSeatsAndServerMessages() {
		AccountTesting.logInNewAccount(app, "booker03");
		String date = day(4);
		TrainConfirm confirm = confirm(trainList(date, "BJP", "SHH"), "T109");
		contacts(confirm).performItemClick(null, 0, 0);
		choose(confirm, "软卧");
		// An empty captcha is refused before anything is sent.
		submit(confirm, "");
		assertEquals("验证码不能为空", AccountTesting.lastToast());

		String shown = AccountRoutes.lastCaptcha;
		// The ternary guarantees an answer that differs from the one shown. A rejected answer must
		// also bring a new captcha, which the reference comparison on lastCaptcha detects.
		submit(confirm, shown.equals("0000") ? "1111" : "0000");
		assertEquals("解析验证码失败", AccountTesting.lastToast());
		assertTrue(shown != AccountRoutes.lastCaptcha);

		// left() hands back the array the server counts from, so writing 0 sells out index 5 for
		// this one submission. The saved count is then restored.
		int[] left = RailwayServer.railway.train("T109").left(date);
		int sleepers = left[5];
		left[5] = 0;
		submit(confirm, AccountRoutes.lastCaptcha);
		assertEquals("订票失败，无余票或余票已被锁定", AccountTesting.lastToast());
		left[5] = sleepers;

		// After a server logout, the submission fails with the not-logged-in message and index 5
		// keeps its restored count, so nothing was booked.
		HttpSession.getInstance(app).get("https://kyfw.12306.cn/otn/login/loginOut");
		submit(confirm, AccountRoutes.lastCaptcha);
		assertEquals("您还没有登录，请先登录", AccountTesting.lastToast());
		assertEquals(sleepers, left[5]);

		// Without a captcha image, the form refuses to submit whatever is typed.
		confirm.randCodeImage.setImageDrawable(null);
		submit(confirm, "1234");
		assertEquals("未成功获得验证码图片", AccountTesting.lastToast());
	}

	@Test
	public void takesAtMostFiveDifferentPassengersEachWithNameAndIdNumber() {
		AccountTesting.logInNewAccount(app, "booker04");
		// A second contact is added to the account so that grid position 1 exists for the click at
		// the limit.
		AccountRoutes.accounts.get("booker04").contacts.add(new String[] { "郑二", "B", "G12345678", "13900002222" });
		TrainConfirm confirm = confirm(trainList(day(5), "BJP", "SHH"), "D311");
		contacts(confirm).performItemClick(null, 0, 0);
		choose(confirm, "软卧");
		// Picking the same contact a second time is refused with an already-listed toast.
		contacts(confirm).performItemClick(null, 0, 0);
		assertEquals("周booker04 已经在乘车人信息中", AccountTesting.lastToast());

		// The add button opens an empty passenger form. The name is checked before the id number,
		// and a name of spaces counts as empty.
		confirm.findViewById(R.id.passenger_add_btn).performClick();
		Intent form = shadowOf(confirm).getNextStartedActivityForResult().intent;
		TrainPassenger added = Robolectric.buildActivity(TrainPassenger.class, form).setup().get();
		View ok = added.findViewById(R.id.passenger_p_confirm);
		ok.performClick();
		assertEquals("请输入乘车人姓名", AccountTesting.lastToast());
		added.nameInput.setText("  ");
		added.idNumberInput.setText("E1234567");
		ok.performClick();
		assertEquals("请输入乘车人姓名", AccountTesting.lastToast());
		added.nameInput.setText("吴一");
		added.idNumberInput.setText(" ");
		ok.performClick();
		assertEquals("请输入证件号码", AccountTesting.lastToast());
		added.idNumberInput.setText("E1234567");
		ok.performClick();
		// The added passenger has no phone number, so that field is empty in the ticket string.
		confirm.onActivityResult(1, shadowOf(added).getResultCode(), shadowOf(added).getResultIntent());
		assertEquals(2, confirm.selectedPassengers.size());
		assertEquals("O,0,1,吴一,1,E1234567,,Y", ((TicketInfo) confirm.selectedPassengers.get(1)).getPassengerTickets());

		ListView chosen = (ListView) confirm.findViewById(R.id.passengers_submit_listview);
		// Row 1 is built by recycling row 0's view, so its delete handler must act on the position
		// passed, not on the row that first used the view.
		View first = chosen.getAdapter().getView(0, null, chosen);
		chosen.getAdapter().getView(1, first, chosen).findViewById(R.id.textDeletePassenger).performClick();
		assertEquals(1, confirm.selectedPassengers.size());
		assertEquals("周booker04", ((TicketInfo) confirm.selectedPassengers.get(0)).getPassengerName());

		// Four blank tickets bring the list to five, the limit, so both the contact grid and the
		// add button must refuse a sixth passenger.
		for (int i = 0; i < 4; i++) {
			confirm.selectedPassengers.add(new TicketInfo());
		}
		contacts(confirm).performItemClick(null, 1, 1);
		assertEquals("乘车人不能多于5人", AccountTesting.lastToast());
		confirm.findViewById(R.id.passenger_add_btn).performClick();
		assertEquals("乘车人不能多于5人", AccountTesting.lastToast());
	}
}
