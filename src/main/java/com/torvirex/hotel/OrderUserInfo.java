/*
 * Order form for a chosen hotel room: guest name, mobile, room count and arrival time. onCreate
 * loads stay dates from preferences, the hotel and room plan from the intent and a fresh guid,
 * builds paired label and value lists for the two pickers, then fills the header and calls
 * refreshLevels. Picker and contact results arrive in onActivityResult, and each picker result
 * reruns refreshLevels, which uses the room plan's card rule to decide whether a guarantee is
 * required. submitOrder validates the guest fields, then either sends the parameter map on to
 * OrderGuarantee or, without a guarantee, checks the network and runs SubmitOrderTask.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.hotel.api.AgentConfig;
import com.torvirex.hotel.model.m_hotel.H_hotel;
import com.torvirex.hotel.model.m_hotel.H_hotel_plan_date;
import com.torvirex.hotel.model.m_hotel.H_hotel_price_cardrule;
import com.torvirex.hotel.model.m_hotel.H_hotel_price_room_for_display;
import com.torvirex.hotel.model.m_order.O_submit_backinfo;
import com.torvirex.hotel.query.HotelTextUtils;
import com.torvirex.hotel.util.NetworkUtils;
import com.torvirex.train.util.DateUtils;
import com.torvirex.hotel.validate.PhoneValidator;
import com.torvirex.prefs.PrefsHelper;
import com.torvirex.view.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public class OrderUserInfo extends Activity {

    private PrefsHelper prefs;
    /**
     * Check-in and check-out dates read from preferences; showHeader expects the yyyy-MM-dd form.
     */
    private String dateIn;
    private String dateOut;

    private H_hotel hotel;
    private H_hotel_price_room_for_display roomPlan;
    private H_hotel_price_cardrule cardRule;

    ImageView backImage;

    private TextView titleView;

    private TextView hotelNameView;
    private TextView dateRangeView;
    private TextView nightsView;

    private TextView roomTitleView;

    RelativeLayout roomCountLayout;
    RelativeLayout arriveTimeLayout;

    private TextView roomCountView;
    private TextView arriveTimeView;

    private TextView guestNameView;
    private TextView mobileView;

    TextView submitButton;
    ImageView contactPickButton;
    private ImageView discountIcon;

    /**
     * Display text for the room-count and arrival-time pickers, matched index for index with
     * roomCounts and arriveTimes.
     */
    @SuppressWarnings("unchecked")
    ArrayList roomCountLabels;
    @SuppressWarnings("unchecked")
    ArrayList arriveTimeLabels;

    @SuppressWarnings("unchecked")
    private ArrayList roomCounts;
    @SuppressWarnings("unchecked")
    private ArrayList arriveTimes;

    /**
     * Random UUID made once in readArgs; it travels as the "guid" extra to OrderGuarantee, which
     * adds it to the request.
     */
    private String guid = "";
    private String currencySymbol = "";

    /**
     * Indexes shared by each label list and its value list; both start at the first entry and are
     * replaced by the "level_position" picker results.
     */
    private int roomCountIndex = 0;
    private int arriveTimeIndex = 0;

    /**
     * Set by refreshLevels; true sends submitOrder to the guarantee screen instead of submitting
     * directly.
     */
    private boolean paidGuarantee = false;

    /**
     * Price of the first date in the room plan, shown and forwarded as the guarantee amount
     * without multiplying by room count.
     */
    private int guaranteePrice = 0;

    /**
     * Sent as "unionid" in every order request; not changed in this class.
     */
    private String unionId = "001";

    O_submit_backinfo submitBackInfo;
    private TextView priceLabelView;
    private TextView priceView;

    private void initViews() {
        backImage = (ImageView) findViewById(R.id.backImage);
        titleView = (TextView) findViewById(R.id.titleText);
        hotelNameView = (TextView) findViewById(R.id.orderHotelname);
        dateRangeView = (TextView) findViewById(R.id.orderDate);
        nightsView = (TextView) findViewById(R.id.orderAccommodationDays);
        roomTitleView = (TextView) findViewById(R.id.orderRoomType);
        roomCountLayout = (RelativeLayout) findViewById(R.id.root_layout_first_level);
        arriveTimeLayout = (RelativeLayout) findViewById(R.id.root_layout_second_level);
        roomCountView = (TextView) findViewById(R.id.orderProductCount);
        arriveTimeView = (TextView) findViewById(R.id.orderArriveTime);
        guestNameView = (TextView) findViewById(R.id.orderGuestName);
        mobileView = (TextView) findViewById(R.id.orderMobile);
        submitButton = (TextView) findViewById(R.id.order_Guarantee_back_button);
        contactPickButton = (ImageView) findViewById(R.id.orderGetContact);
        discountIcon = (ImageView) findViewById(R.id.orderReturnFlag);
        priceLabelView = (TextView) findViewById(R.id.orderReturn);
        priceView = (TextView) findViewById(R.id.orderReturnNum);
    }

    /**
     * Reads the picked contact in one of two ways chosen by sdkVersion. Below 5 the returned URI
     * is queried directly for "number" and "display_name"; otherwise the contact row gives its id
     * and has-phone flag, and the first row of the phone table for that id gives number and name.
     */
    private void handleContactResult(Intent src) {
        Uri uri;
        String phoneNumber = "";
        String displayName = "";
        Cursor cursor;
        boolean hasPhoneNumber;
        String phoneNumberFlag;
        Cursor phoneNumbers;
        String contactId;
        if (sdkVersion < 5)
        {
            if (src == null) return;
            uri = src.getData();
            cursor = getContentResolver().query(uri, null, null, null, null);
            cursor.moveToFirst();
            phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow("number"));
            displayName = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));
        }
        else 
        {
            uri = src.getData();
            cursor = managedQuery(uri, null, null, null, null);
            if (cursor.moveToFirst()) {
                contactId = cursor.getString(cursor
                        .getColumnIndex(ContactsContract.Contacts._ID));

                // HAS_PHONE_NUMBER is compared with "1" case-insensitively and turned into a
                // boolean; any other value returns without touching the form.
                phoneNumberFlag = cursor.getString(cursor.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER)).equalsIgnoreCase(
                        "1") ? "true" : "false";
               
                hasPhoneNumber = Boolean.parseBoolean(phoneNumberFlag);

                if (!hasPhoneNumber) {
                    return;
                }

                // Selects phone rows whose CONTACT_ID equals the contact's id; only the first row
                // is used, and no row leaves both values empty.
                phoneNumbers = getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = "
                                + contactId, null, null);
                if (phoneNumbers.moveToNext()) {
                    phoneNumber = phoneNumbers.getString(phoneNumbers
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    displayName = phoneNumbers.getString(phoneNumbers
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                } else {
                    phoneNumber = "";
                    displayName = "";
                }

                phoneNumbers.close();
            }
        }

        // The form is left as it is only when the name is non-null and blank after removing
        // spaces. The number loses spaces, hyphens and any "+86", so a "+86"-prefixed number
        // written in hyphenated groups becomes bare digits.
        if (displayName == null || !displayName.replace(" ", "").equals("")) {
            this.guestNameView.setText(displayName);
            this.mobileView.setText(phoneNumber.replace(" ", "").replace("-", "").replaceAll("\\+86", ""));
        }
    }
    
    /**
     * Delegates to HotelTextUtils with the plan's final card rule; refreshLevels treats true as a
     * required guarantee.
     */
    private boolean checkCardRule(int roomCount, String arriveTime) {
        return HotelTextUtils.isCardRuleActive(roomPlan.getCardrule_final(), roomCount, arriveTime);
    }
    
    private void readArgs() {
        Intent intent;
        // Build.VERSION.SDK is the API level as a string; the parsed value picks the contact API
        // in pickContact and handleContactResult.
        sdkVersion = Integer.parseInt(Build.VERSION.SDK);
        guid = UUID.randomUUID().toString();
        
        this.prefs = new PrefsHelper(this);
        this.dateIn = this.prefs.getString("date_in");
        this.dateOut = this.prefs.getString("date_out");

        intent = getIntent();
        this.hotel = ((H_hotel) intent.getSerializableExtra("h_hotel"));
        this.roomPlan = ((H_hotel_price_room_for_display) intent.getSerializableExtra("room_plan"));
        // Used here to choose the arrival-time lists; checkCardRule rereads the rule from
        // roomPlan.
        this.cardRule = this.roomPlan.getCardrule_final();

        // Room-count labels and values use the same lists whatever the card rule.
        this.roomCountLabels = new RoomNumberList(this);
        this.roomCounts = new RoomCountList(this);
        // Each label list supplies display text, and the matching value list supplies the values
        // checkCardRule receives at the same index. Each pair must stay aligned in order and
        // length. When the rule is active (norule is not 1 and status is not 0), the arrival-time
        // lists depend on stattime, with "18:00" using its own fixed pair.
        if ((this.cardRule.getNorule() != 1) && (this.cardRule.getStatus() != 0)) {
            String statTime = this.cardRule.getStattime();
            if (statTime.equals("18:00")) {
                this.arriveTimeLabels = new TimeRangeListAt18(this);
                this.arriveTimes = new TimePointListAt18(this);
            } else {
                this.arriveTimeLabels = new TimeRangeListWithEnd(this, statTime);
                this.arriveTimes = new TimePointListWithEnd(this, statTime);
            }
        } else {
            this.arriveTimeLabels = new TimeRangeList(this);
            this.arriveTimes = new TimePointList(this);
        }
    }
    
    private void showHeader() {
        String dateRangeText;
        long nights;

        this.backImage.setVisibility(View.VISIBLE);
        this.titleView.setText(R.string.orderUserInfoTitle);
        this.hotelNameView.setText(this.hotel.getHotelName());
        // Characters 5–6 and 8–9 of a yyyy-MM-dd string are the month and day, giving text of the
        // form MM月dd日--MM月dd日.
        dateRangeText = this.dateIn.substring(5, 7) + "月"
            + this.dateIn.substring(8, 10) + "日" + "--"
            + this.dateOut.substring(5, 7) + "月"
            + this.dateOut.substring(8, 10) + "日";
        this.dateRangeView.setText(dateRangeText);

        // The night count comes from DateUtils.daysBetween on the two parsed dates and shows as
        // 住N晚.
        nights = DateUtils.daysBetween(DateUtils.parse(this.dateOut, "yyyy-MM-dd"),
                DateUtils.parse(this.dateIn, "yyyy-MM-dd"));
        this.nightsView.setText("住" + String.valueOf(nights) + "晚");
        this.roomTitleView.setText(this.roomPlan.getTitle());
        // Fills the picker rows and price area for the initial indexes 0 and 0.
        refreshLevels();
    }

    /**
     * Recomputes everything that depends on the two picks, so it runs after each picker result.
     */
    @SuppressWarnings("unchecked")
    private void refreshLevels() {
        this.roomCountView.setText((CharSequence)this.roomCountLabels.get(this.roomCountIndex));
        this.arriveTimeView.setText((CharSequence)this.arriveTimeLabels.get(this.arriveTimeIndex));
        // Code "RMB" shows as "￥"; any other price code is shown as it is.
        if (this.roomPlan.getPriceCode().equals("RMB")) {
            this.currencySymbol = "￥";
        }
        else {
        	this.currencySymbol = roomPlan.getPriceCode();}
        // Requires at least one plan date, since index 0 is read.
        this.guaranteePrice = ((H_hotel_plan_date) this.roomPlan.getDate_final().get(0)).getPrice();
        // The card rule is checked with the value entries, not the labels, at the current indexes.
        if (this.checkCardRule(((Integer) this.roomCounts.get(this.roomCountIndex)).intValue(),
                (String) this.arriveTimes.get(this.arriveTimeIndex)))
        {
            this.paidGuarantee = true;
            this.priceLabelView.setText("担保总额");
            this.priceView.setText(this.currencySymbol + this.guaranteePrice);
            this.priceView.setVisibility(View.VISIBLE);
            this.discountIcon.setImageResource(R.drawable.icon_order_guarantee);
            this.discountIcon.setVisibility(View.VISIBLE);
            this.submitButton.setText("担保");
        }
        else
        {
            this.paidGuarantee = false;
            // Without a guarantee the label shows the currency, a space and room count times total
            // price: 2 rooms at 300 give "￥ 600".
            StringBuilder priceBuilder = new StringBuilder(String.valueOf(this.currencySymbol)).append(" ");
            int totalPrice = this.roomPlan.getTotalprice();
            this.priceLabelView.setText(priceBuilder.append(((Integer) this.roomCounts.get(this.roomCountIndex)).intValue() * totalPrice).toString());
            // A jiangjin of 0 hides the amount and icon; otherwise it shows 返 with room count
            // times jiangjin, so 2 rooms with 50 show 返100.
            if (this.roomPlan.getJiangjin() == 0) {
                this.priceView.setVisibility(View.GONE);
                this.discountIcon.setVisibility(View.GONE);
            } else {
                int jiangjin = this.roomPlan.getJiangjin();
                this.priceView.setText("返" + ((Integer) this.roomCounts.get(this.roomCountIndex)).intValue() * jiangjin);
                this.discountIcon.setImageResource(R.drawable.icon_order_return);
                this.discountIcon.setVisibility(View.VISIBLE);
            }
            this.submitButton.setText("提交订单");
        }
    }

    private void bindListeners() {
        this.backImage.setOnClickListener(new OrderUserInfoClickListener(this));
        this.submitButton.setOnClickListener(new OrderUserInfoClickListener(this));
        this.roomCountLayout.setOnClickListener(new OrderUserInfoClickListener(this));
        this.arriveTimeLayout.setOnClickListener(new OrderUserInfoClickListener(this));
        this.contactPickButton.setOnClickListener(new OrderUserInfoClickListener(this));
    }

    /**
     * Request code 3 routes the picked contact to handleContactResult; devices below SDK 5 use a
     * type-based pick intent.
     */
    final void pickContact() {
        if (sdkVersion < 5) {
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("Contacts.People.CONTENT_TYPE");
            startActivityForResult(intent, 3);
        } else {
            startActivityForResult(new Intent("android.intent.action.PICK",
                    ContactsContract.Contacts.CONTENT_URI), 3);
        }
    }
    /**
     * Validation comes first in both routes. The guarantee route only opens OrderGuarantee, whose
     * readIntentExtras reads the same extra keys; the direct route stops without a network
     * connection and passes the parameter map as the first of three task arguments.
     */
    final void submitOrder() {
        if (!validateInput()) return;
        if (this.paidGuarantee) {
            Intent intent = new Intent(this, OrderGuarantee.class);
            intent.putExtra("money_flag", this.currencySymbol);
            intent.putExtra("guarantee_price", this.guaranteePrice);
            intent.putExtra("room_plan", this.roomPlan);
            intent.putExtra("guid", this.guid);
            intent.putExtra("necessaryParas", buildParams());
            startActivity(intent);
        } else {
            if (!NetworkUtils.checkNetwork(this, true)) return;
            new SubmitOrderTask(this, this).execute(new HashMap[] { buildParams(), null,
                    null });
        }
    }

    /**
     * "latetime" and "rm" are the picked arrival time and room count, while the guest and mobile
     * fields are read from the views at call time.
     */
    private HashMap buildParams() {
        // Identifiers come from the hotel, the room plan and AgentConfig, and the dates are sent
        // in the form read from preferences.
        HashMap<String, String> params = new HashMap();
        params.put("unionid", this.unionId);
        params.put("hid", String.valueOf(this.hotel.getID()));
        params.put("rid", String.valueOf(this.roomPlan.getRid()));
        params.put("pid", String.valueOf(this.roomPlan.getPlanid()));
        
        params.put("agentid", AgentConfig.getAgentId());
       
        params.put("tm1", this.dateIn);
        params.put("tm2", this.dateOut);
        params.put("latetime", (String) this.arriveTimes.get(this.arriveTimeIndex));
        params.put("rm", String.valueOf(this.roomCounts.get(this.roomCountIndex)));
        params.put("guest", this.guestNameView.getText().toString());
        params.put("mobile", this.mobileView.getText().toString());
        return params;
    }

    /**
     * Checks in order and stops at the first failure with one toast: name blank after removing
     * spaces, mobile blank, then PhoneValidator rejecting it.
     */
    private boolean validateInput() {
        boolean allValid = true;
        String guestName = guestNameView.getText().toString();
        if (guestName != null) {
            guestName = guestName.replace(" ", "");
        }

        if (guestName == null || guestName.equals("")) {
            ToastUtils.showToast(this, "请填写入住人名字", true);
            allValid = false;
        } else {
            String mobile = mobileView.getText().toString();
            if (mobile == null || mobile.replace(" ", "").equals("")) {
                ToastUtils.showToast(this, "请填写手机号码", true);
                allValid = false;
            } else if (!PhoneValidator.isValidMobile(mobile)) {
                ToastUtils.showToast(this, "请填写正确的手机号码", true);
                allValid = false;
            }
        }

        return allValid;
    }
    
    /**
     * A null or empty error string counts as success; null submitBackInfo is reported as a network
     * timeout.
     */
    final void handleSubmitResult() {
        if (submitBackInfo != null) {
            String errorMsg = submitBackInfo.getError();
            if (errorMsg == null || errorMsg.equals("")) {
                ToastUtils.showToast(this, "提交成功, 请注意短信反馈！", false);
            } else {
                ToastUtils.showToast(this, errorMsg, true);
            }
        } else {
            Toast.makeText(this, "网络连接超时", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Codes 1 and 2 are the room-count and arrival-time pickers; a missing "level_position"
        // falls back to index 0. Results that are not RESULT_OK change nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            roomCountIndex = data.getIntExtra("level_position", 0);
            refreshLevels();
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            arriveTimeIndex = data.getIntExtra("level_position", 0);
            refreshLevels();
        }
        // Code 3 matches the request code used by pickContact.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            handleContactResult(data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_user_info);
        initViews();
        // readArgs must precede showHeader, which needs the hotel, the dates and the option lists.
        readArgs();
        showHeader();
        bindListeners();
    }

    /**
     * Back without key repeat opens a confirmation dialog and returns true, so the activity does
     * not close on its own; other keys return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean handled = false;
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The positive button is labelled 取消 and uses DialogCancelListener, while 确定 uses
            // CancelDialogFinishListener.
            builder.setTitle(" 温馨提示")
                    .setMessage("您的订单尚未提交，是否确定离开当前页面？")
                    .setPositiveButton("取消",
                            new DialogCancelListener(this))
                    .setNegativeButton("确定",
                            new CancelDialogFinishListener(this))
                    .create();
            builder.show();
            handled = true;
        }
        return handled;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page name "HotelOrder" pairs with the onPageStart call in onResume.
        MobclickAgent.onPageEnd("HotelOrder");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HotelOrder");
        MobclickAgent.onResume(this);
    }

    /**
     * API level parsed in readArgs; values below 5 select the older contacts path.
     */
    private int sdkVersion;

}
