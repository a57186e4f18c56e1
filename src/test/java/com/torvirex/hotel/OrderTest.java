/*
 * Drives hotel booking. OrderUserInfo is built from a hotel and a room plan; its rows open
 * OptionList pickers, and a fake contacts provider fills in the guest. Submitting either books
 * straight away through the stub, whose BookAnswer.orders records each accepted order, or opens
 * OrderGuarantee. The guarantee screen collects a bank, a card expiry from
 * OrderGuaranteeValidMonth and card details before booking. Other tests check the card rule behind
 * that choice, every local form check, and how the expiry wheels map to year and month.
 */
package com.torvirex.hotel;

import static com.torvirex.hotel.DetailsTesting.hotel;
import static com.torvirex.hotel.DetailsTesting.idle;
import static com.torvirex.hotel.DetailsTesting.lastToast;
import static com.torvirex.hotel.DetailsTesting.nextStarted;
import static com.torvirex.hotel.DetailsTesting.roomPlan;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.widget.TextView;

import com.torlavik.p00070.R;
import com.torvirex.hotel.model.m_hotel.H_hotel;
import com.torvirex.hotel.model.m_hotel.H_hotel_plan_date;
import com.torvirex.hotel.model.m_hotel.H_hotel_price_cardrule;
import com.torvirex.hotel.model.m_hotel.H_hotel_price_room_for_display;

import stubs.hotel.BookAnswer;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

	@Before
	public void setUp() throws Exception {
		// DetailsTesting.setUp prepares the shared state before each test.
		DetailsTesting.setUp();
	}

	private static OrderUserInfo form(H_hotel hotel, H_hotel_price_room_for_display plan) {
		// The form reads both the hotel and the chosen room plan from its intent.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderUserInfo.class).putExtra("h_hotel", hotel)
				.putExtra("room_plan", plan);
		return Robolectric.buildActivity(OrderUserInfo.class, intent).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Sets the text directly, without key events, as if the user had typed it.
	 */
	private static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	/** Taps an option in the OptionList that the row opens, and hands its answer back. */
	private static void pick(OrderUserInfo form, android.view.View row, int index) {
		// The row starts OptionList for a result.
		row.performClick();
		Intent pick = nextStarted(form);
		// Building OptionList from the started intent gives it the same option_values as the form
		// sent.
		OptionList options = Robolectric.buildActivity(OptionList.class, pick).setup().get();
		((ListView) options.findViewById(R.id.listView01)).performItemClick(null, index, index);
		// The same intent is passed back so that the request code matches the row that was
		// clicked.
		shadowOf(form).receiveResult(pick, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
	}

	/** The phone's contacts: one contact, id 7, with one number written as a phone shows it. */
	public static class Contacts extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			// Phone queries return the number only for the exact selection naming contact 7; any
			// other selection gets an empty cursor.
			if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
				MatrixCursor phones = new MatrixCursor(new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER,
						ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME });
				if ((ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = 7").equals(selection)) {
					phones.addRow(new Object[] { "+86 138-1234-5678", "张三" });
				}
				return phones;
			}
			// Any other URI is treated as a contact lookup. Its _ID is the URI's last segment, and
			// HAS_PHONE_NUMBER "1" lets the form go on to the phone query.
			MatrixCursor contact = new MatrixCursor(new String[] { ContactsContract.Contacts._ID,
					ContactsContract.Contacts.HAS_PHONE_NUMBER });
			contact.addRow(new Object[] { uri.getLastPathSegment(), "1" });
			return contact;
		}

		@Override
		public boolean onCreate() {
			// Returning true marks the provider as loaded.
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	private static Map<String, String> lastOrder() {
		// The newest recorded order; this throws if nothing has been booked yet.
		return BookAnswer.orders.get(BookAnswer.orders.size() - 1);
	}

	@Test
	public void guestDetailsRoomCountAndSubmitWithoutGuarantee() {
		H_hotel hotel = hotel(102);
		H_hotel_price_room_for_display plan = roomPlan(102, 0);
		OrderUserInfo form = form(hotel, plan);
		assertEquals(hotel.getHotelName(), text(form, R.id.orderHotelname));
		assertEquals("12月20日--12月22日", text(form, R.id.orderDate));
		assertEquals("住2晚", text(form, R.id.orderAccommodationDays));
		assertEquals("标准间", text(form, R.id.orderRoomType));
		assertEquals("14:00-18:00", text(form, R.id.orderArriveTime));

		// Index 1 is two rooms, so both the total and the cash back are doubled.
		pick(form, form.roomCountLayout, 1);
		assertEquals("2间", text(form, R.id.orderProductCount));
		assertEquals("￥ " + 2 * plan.getTotalprice(), text(form, R.id.orderReturn));
		assertEquals("返" + 2 * plan.getJiangjin(), text(form, R.id.orderReturnNum));
		assertEquals("提交订单", form.submitButton.getText().toString());

		// the guest picked from the phone's contacts
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		form.contactPickButton.performClick();
		Intent contactPick = nextStarted(form);
		assertEquals(Intent.ACTION_PICK, contactPick.getAction());
		// The picked contact URI ends in 7, which matches the provider's phone selection.
		shadowOf(form).receiveResult(contactPick, Activity.RESULT_OK,
				new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
		assertEquals("张三", text(form, R.id.orderGuestName));
		// The number comes back with its country prefix, spaces and dashes removed, leaving 11
		// digits.
		assertEquals("13812345678", text(form, R.id.orderMobile));
		int before = BookAnswer.orders.size();
		form.submitButton.performClick();
		// Submitting runs in the background, so the looper is idled before the toast is read.
		idle();
		assertEquals("提交成功, 请注意短信反馈！", lastToast());
		assertEquals(before + 1, BookAnswer.orders.size());
		assertEquals("张三", lastOrder().get("guest"));
		assertEquals(String.valueOf(plan.getRid()), lastOrder().get("rid"));
		assertEquals(DetailsTesting.IN, lastOrder().get("tm1"));
		// The room count is sent as rm, and the stay's check-in as tm1.
		assertEquals("2", lastOrder().get("rm"));
	}

	@Test
	public void guaranteeWithBankExpiryAndCard() {
		H_hotel_price_room_for_display plan = roomPlan(102, 1);
		OrderUserInfo form = form(hotel(102), plan);
		// For plan 1, arrival option 1 needs a guarantee, so the button label changes before
		// submit.
		pick(form, form.arriveTimeLayout, 1);
		assertEquals("担保", form.submitButton.getText().toString());
		type(form, R.id.orderGuestName, "李四");
		type(form, R.id.orderMobile, "13912345678");
		form.submitButton.performClick();
		// With a guarantee needed, submit opens OrderGuarantee instead of booking.
		Intent next = nextStarted(form);
		assertEquals(OrderGuarantee.class.getName(), next.getComponent().getClassName());

		OrderGuarantee guarantee = Robolectric.buildActivity(OrderGuarantee.class, next).setup().get();
		assertEquals(plan.getCarddesc(), text(guarantee, R.id.orderGuaranteeCardType));
		// The guarantee amount shown is the first night's price.
		assertEquals("￥ " + ((H_hotel_plan_date) plan.getDate_final().get(0)).getPrice(), text(guarantee, R.id.orderGuaranteePrice));

		guarantee.bankLayout.performClick();
		Intent bankPick = nextStarted(guarantee);
		OrderGuaranteeBank banks = Robolectric.buildActivity(OrderGuaranteeBank.class, bankPick).setup().get();
		ListView bankList = (ListView) banks.findViewById(R.id.orderGuranteeSelectBank_listview);
		// The third bank's name, taken from its adapter map, is shown once its answer is
		// delivered.
		bankList.performItemClick(null, 2, 2);
		shadowOf(guarantee).receiveResult(bankPick, Activity.RESULT_OK, shadowOf(banks).getResultIntent());
		assertEquals(((Map) bankList.getAdapter().getItem(2)).get("bankname"), text(guarantee, R.id.orderGuaranteeSelectedBankname));

		guarantee.expiryLayout.performClick();
		Intent expiryPick = nextStarted(guarantee);
		OrderGuaranteeValidMonth expiry = Robolectric.buildActivity(OrderGuaranteeValidMonth.class, expiryPick).setup().get();
		// The year wheel's index is the target year's offset from its first year. Month index 6 is
		// the seventh month, shown padded as 07.
		expiry.yearWheel.setCurrentItem(2030 - 2014);
		expiry.monthWheel.setCurrentItem(6);
		expiry.confirmButton.performClick();
		shadowOf(guarantee).receiveResult(expiryPick, Activity.RESULT_OK, shadowOf(expiry).getResultIntent());
		assertEquals("2030年07月", text(guarantee, R.id.orderGuaranteeEffectTime));

		type(guarantee, R.id.orderGuaranteeCreditNumber, "4111111111111111");
		type(guarantee, R.id.orderGuaranteeCVV, "123");
		type(guarantee, R.id.orderGuaranteeHolderName, "李四");
		type(guarantee, R.id.orderGuaranteeIdnum, "110101199001011234");
		guarantee.submitButton.performClick();
		idle();
		assertEquals("提交成功, 请注意短信反馈！", lastToast());
		// Card number, expiry year and month are all sent in the order.
		assertEquals("4111111111111111", lastOrder().get("pucardno"));
		assertEquals("2030", lastOrder().get("puyear"));
		assertEquals("07", lastOrder().get("pumonth"));
		assertEquals("李四", lastOrder().get("guest"));
		// Arrival option 1 is sent as the late time 22:00.
		assertEquals("22:00", lastOrder().get("latetime"));
	}

	/** A plan whose card rule asks a guarantee for more than two rooms or arrivals from 05:00 to 09:00. */
	private static H_hotel_price_room_for_display ruledPlan() {
		H_hotel_price_cardrule rule = new H_hotel_price_cardrule();
		// Status 1 turns the rule on.
		rule.setStatus(1);
		rule.setStattime("05:00");
		rule.setEndtime("09:00");
		// A guarantee is needed above two rooms, not at two.
		rule.setRomms(2);
		H_hotel_plan_date night = new H_hotel_plan_date();
		night.setPrice(300);
		ArrayList nights = new ArrayList();
		nights.add(night);
		H_hotel_price_room_for_display plan = new H_hotel_price_room_for_display();
		plan.setCardrule_final(rule);
		plan.setDate_final(nights);
		plan.setPriceCode("RMB");
		// One night at 300 with a total of 600, so the guarantee amount below can be told apart
		// from the total.
		plan.setTotalprice(600);
		return plan;
	}

	@Test
	public void cardRuleDecidesByRoomCountAndArrivalTime() {
		OrderUserInfo form = form(new H_hotel(), ruledPlan());
		assertEquals("提交订单", form.submitButton.getText().toString());
		// Index 1 is two rooms, still within the limit; index 2 is three rooms, which needs a
		// guarantee.
		pick(form, form.roomCountLayout, 1);
		assertEquals("提交订单", form.submitButton.getText().toString());
		pick(form, form.roomCountLayout, 2);
		assertEquals("担保", form.submitButton.getText().toString());
		assertEquals("担保总额", text(form, R.id.orderReturn));
		// The amount shown is the first night's 300, not the total of 600.
		assertEquals("￥300", text(form, R.id.orderReturnNum));
		// Back to one room, so that only the arrival time can trigger the rule next.
		pick(form, form.roomCountLayout, 0);
		// the next morning's arrival before 6:00 falls in the rule's 05:00-09:00 window
		pick(form, form.arriveTimeLayout, 2);
		assertEquals("次日6:00之前", text(form, R.id.orderArriveTime));
		assertEquals("担保", form.submitButton.getText().toString());
	}

	@Test
	public void formChecksStopTheOrder() {
		// The checks run in order: name, then mobile, then its format. A number starting with 12
		// is refused, and no order is recorded.
		OrderUserInfo form = form(hotel(102), roomPlan(102, 0));
		int before = BookAnswer.orders.size();
		form.submitButton.performClick();
		assertEquals("请填写入住人名字", lastToast());
		type(form, R.id.orderGuestName, "张三");
		form.submitButton.performClick();
		assertEquals("请填写手机号码", lastToast());
		type(form, R.id.orderMobile, "12345678901");
		form.submitButton.performClick();
		assertEquals("请填写正确的手机号码", lastToast());
		assertEquals(before, BookAnswer.orders.size());

		form = form(hotel(102), roomPlan(102, 1));
		pick(form, form.arriveTimeLayout, 1);
		type(form, R.id.orderGuestName, "张三");
		// A number starting with 177 passes the format check.
		type(form, R.id.orderMobile, "17712345678");
		form.submitButton.performClick();
		OrderGuarantee guarantee = Robolectric.buildActivity(OrderGuarantee.class, nextStarted(form)).setup().get();
		// The guarantee checks run in order: bank, expiry, card number, CVV, holder name, ID
		// number. Each stops the submit with its own toast.
		guarantee.submitButton.performClick();
		assertEquals("所属银行 不能为空", lastToast());
		Intent bank = new Intent().putExtra("bankname", "招商银行");
		guarantee.bankLayout.performClick();
		shadowOf(guarantee).receiveResult(nextStarted(guarantee), Activity.RESULT_OK, bank);
		guarantee.submitButton.performClick();
		assertEquals("信用卡有效期 不能为空", lastToast());
		guarantee.expiryLayout.performClick();
		shadowOf(guarantee).receiveResult(nextStarted(guarantee), Activity.RESULT_OK,
				new Intent().putExtra("puyear", "2030").putExtra("pumonth", "01"));
		guarantee.submitButton.performClick();
		assertEquals("信用卡号 不能为空", lastToast());
		type(guarantee, R.id.orderGuaranteeCreditNumber, "4111111111111111");
		guarantee.submitButton.performClick();
		assertEquals("CVV2码 不能为空", lastToast());
		// A two-digit CVV passes the local non-empty check and is rejected later by the server.
		type(guarantee, R.id.orderGuaranteeCVV, "12");
		guarantee.submitButton.performClick();
		assertEquals("持卡人姓名 不能为空", lastToast());
		type(guarantee, R.id.orderGuaranteeHolderName, "张三");
		guarantee.submitButton.performClick();
		assertEquals("身份证号码 不能为空", lastToast());
		// the server's own check answers with its error text
		type(guarantee, R.id.orderGuaranteeIdnum, "110101199001011234");
		guarantee.submitButton.performClick();
		idle();
		assertEquals("CVV2码错误", lastToast());
		// Neither refusal recorded an order.
		assertEquals(before, BookAnswer.orders.size());
	}

	@Test
	public void expiryYearIsTheWheelsFirstYearPlusItsIndex() {
		OrderGuaranteeValidMonth expiry = Robolectric.buildActivity(OrderGuaranteeValidMonth.class).setup().get();
		// Confirming without moving the wheels gives the current year and month. The month is
		// one-based and zero-padded, while Calendar counts months from 0.
		expiry.confirmButton.performClick();
		Calendar now = Calendar.getInstance();
		assertEquals(String.valueOf(now.get(Calendar.YEAR)), shadowOf(expiry).getResultIntent().getStringExtra("puyear"));
		assertEquals(String.format("%02d", now.get(Calendar.MONTH) + 1), shadowOf(expiry).getResultIntent().getStringExtra("pumonth"));

		expiry = Robolectric.buildActivity(OrderGuaranteeValidMonth.class).setup().get();
		// Index 0 gives the wheel's first year.
		expiry.yearWheel.setCurrentItem(0);
		expiry.confirmButton.performClick();
		assertEquals("2014", shadowOf(expiry).getResultIntent().getStringExtra("puyear"));

		// cards running past 2030 are offered too
		expiry = Robolectric.buildActivity(OrderGuaranteeValidMonth.class).setup().get();
		expiry.yearWheel.setCurrentItem(2031 - 2014);
		expiry.confirmButton.performClick();
		assertEquals("2031", shadowOf(expiry).getResultIntent().getStringExtra("puyear"));

		expiry = Robolectric.buildActivity(OrderGuaranteeValidMonth.class).setup().get();
		// Cancelling returns RESULT_CANCELED with no expiry.
		expiry.cancelButton.performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(expiry).getResultCode());
	}
}
