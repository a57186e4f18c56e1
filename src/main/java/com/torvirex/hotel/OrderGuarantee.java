/*
 * Collects credit-card guarantee details for a hotel order and submits them. onCreate reads what
 * OrderUserInfo sent (currency symbol, guarantee amount, room plan, order parameter map and guid),
 * shows the card description and amount, and gives the back image, submit button, bank row and
 * expiry row the same click listener class. Bank name and expiry come back through
 * onActivityResult, while card number, CVV, holder name and ID number are read from the text views
 * during validation. submit validates, adds the card fields to the received parameter map and
 * passes it to OrderSubmitTask; handleSubmitResult then reports the outcome held in
 * submitBackInfo.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.hotel.model.m_hotel.H_hotel_price_room_for_display;
import com.torvirex.hotel.model.m_order.O_submit_backinfo;
import com.torvirex.view.ToastUtils;

import java.util.HashMap;

public class OrderGuarantee extends Activity {

	private TextView holderNameView;
	private TextView cvvView;
	private TextView expiryView;

	private TextView idNumberView;
	private TextView cardNumberView;
	private TextView bankNameView;

	private TextView titleView;

	/**
	 * Set only by the bank picker result (request code 1); validateInput rejects it while empty.
	 */
	private String bankName = "";

	private String cardNumber = "";
	private String cvv = "";
	private String holderName = "";
	private String idNumber = "";

	ImageView backImageView;

	/**
	 * Sent as "confirmtype" and, with idType, as "puidtype" in every request; neither value is
	 * changed in this class.
	 */
	private String confirmType = "sms";
	private String idType = "0";

	RelativeLayout bankLayout;
	RelativeLayout expiryLayout;

	private H_hotel_price_room_for_display roomPlan;
	private String guid = "";
	private TextView cardDescView;
	/**
	 * Set from the expiry picker result (request code 2); only cardYear is checked for emptiness
	 * before submitting.
	 */
	private String cardYear = "";
	private String cardMonth = "";
	private String moneyFlag;
	private int guaranteePrice;
	TextView submitButton;
	private TextView moneyView;
	/**
	 * The map received from OrderUserInfo; buildParams writes the card fields into this same
	 * instance and returns it, so a second submit overwrites the same keys.
	 */
	private HashMap orderParams;

	/**
	 * Read by handleSubmitResult, where null means no response and is reported as a network
	 * timeout.
	 */
	O_submit_backinfo submitBackInfo;
	
    private void initViews() {
        backImageView = (ImageView) findViewById(R.id.backImage);
        titleView = (TextView) findViewById(R.id.titleText);

        cardDescView = (TextView) findViewById(R.id.orderGuaranteeCardType);
        moneyView = (TextView) findViewById(R.id.orderGuaranteePrice);
        submitButton = (TextView) findViewById(R.id.order_Guarantee_back_button);

        bankLayout = (RelativeLayout) findViewById(R.id.orderGuaranteeBankNameLayout);
        expiryLayout = (RelativeLayout) findViewById(R.id.orderGuaranteeExpiryLayout);

        bankNameView = (TextView) findViewById(R.id.orderGuaranteeSelectedBankname);
        expiryView = (TextView) findViewById(R.id.orderGuaranteeEffectTime);

        cardNumberView = (TextView) findViewById(R.id.orderGuaranteeCreditNumber);
        cvvView = (TextView) findViewById(R.id.orderGuaranteeCVV);
        idNumberView = (TextView) findViewById(R.id.orderGuaranteeIdnum);
        holderNameView = (TextView) findViewById(R.id.orderGuaranteeHolderName);
    }
    
    /**
     * Extra keys must match the ones OrderUserInfo.submitOrder puts. guaranteePrice falls back to
     * 0 when absent. The necessaryParas extra must be present because buildParams writes into it.
     */
    private void readIntentExtras() {
		Intent src = getIntent();
		moneyFlag = src.getStringExtra("money_flag");
		guaranteePrice = src.getIntExtra("guarantee_price", 0);
		roomPlan = (H_hotel_price_room_for_display) src.getSerializableExtra("room_plan");
		orderParams = (HashMap) src.getSerializableExtra("necessaryParas");
		guid = src.getStringExtra("guid");
	}
    
    /**
     * Needs readIntentExtras to have run because it uses roomPlan; a currency symbol "￥" and price
     * 300 display as "￥ 300".
     */
    private void showGuaranteeInfo() {
        backImageView.setVisibility(View.VISIBLE);
        titleView.setText("担保");
        cardDescView.setText(roomPlan.getCarddesc());
        moneyView.setText(moneyFlag + " " + guaranteePrice);

    }

    private void bindListeners() {
        backImageView.setOnClickListener(new OrderGuaranteeClickListener(this));
        submitButton.setOnClickListener(new OrderGuaranteeClickListener(this));
        bankLayout.setOnClickListener(new OrderGuaranteeClickListener(this));
        expiryLayout.setOnClickListener(new OrderGuaranteeClickListener(this));
    }

    /**
     * Nothing is sent when any required field is empty; the toast from validateInput is the only
     * feedback.
     */
    final void submit() {
		if (validateInput()) {
			new OrderSubmitTask(this, this)
					.execute(new HashMap[] { buildParams() });
		}
	}
    
    /**
     * Checks fields in a fixed order and stops at the first empty one, so only one toast shows.
     * Text view values are copied into the fields only when every earlier check passed, so later
     * fields keep their previous values after a failed check.
     */
    private boolean validateInput() {
		boolean allValid = true;
		if (bankName == null || bankName.equals("")) {
			ToastUtils.showToast(this, "所属银行 不能为空", true);
			allValid = false;
		} else if (cardYear == null || cardYear.equals("")) {
			ToastUtils.showToast(this, "信用卡有效期 不能为空", true);
			allValid = false;
		} else {
			cardNumber = this.cardNumberView.getText().toString();
			if (cardNumber == null || cardNumber.equals("")) {
				ToastUtils.showToast(this, "信用卡号 不能为空", true);
				allValid = false;
			} else {
				cvv = cvvView.getText().toString();
				if (cvv == null || cvv.equals("")) {
					ToastUtils.showToast(this, "CVV2码 不能为空", true);
					allValid = false;
				} else {
					holderName = holderNameView.getText().toString();
					if (holderName == null || holderName.equals("")) {
						ToastUtils.showToast(this, "持卡人姓名 不能为空", true);
						allValid = false;
					} else {
						idNumber = idNumberView.getText().toString();
						if (idNumber == null || idNumber.equals("")) {
							ToastUtils.showToast(this, "身份证号码 不能为空", true);
							allValid = false;
						}
					}
				}
			}
		}
		return allValid;
	}
    
    /**
     * Card fields hold what the last validateInput copied in; year and month come from the expiry
     * picker.
     */
    private HashMap buildParams() {
		orderParams.put("confirmtype", confirmType);
		orderParams.put("guid", guid);
		orderParams.put("pucardno", cardNumber);
		orderParams.put("puyear", cardYear);
		orderParams.put("pucode", cvv);
		orderParams.put("pumonth", cardMonth);
		orderParams.put("puname", holderName);
		orderParams.put("puidtype", idType);
		orderParams.put("puidno", idNumber);

		return orderParams;
	}
    
    /**
     * A null or empty error string counts as success.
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
        // Request code 1 carries the chosen bank name; results that are not RESULT_OK, or other
        // codes, change nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
        	bankName = data.getStringExtra("bankname");
            bankNameView.setText(bankName);
        }
        // Request code 2 carries year and month as separate extras, displayed as the year followed
        // by 年, then the month followed by 月.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            cardYear = data.getStringExtra("puyear");
            cardMonth = data.getStringExtra("pumonth");
            expiryView.setText(cardYear + "年" + cardMonth + "月");
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and views bound before showGuaranteeInfo, which uses both the
        // views and the extras.
        setContentView(R.layout.activity_order_guarantee);
        initViews();
        readIntentExtras();
        showGuaranteeInfo();
        bindListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page name "HotelGuaranteeCard" must match the one passed to onPageStart in onResume so
        // the analytics page session pairs up.
        MobclickAgent.onPageEnd("HotelGuaranteeCard");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HotelGuaranteeCard");
        MobclickAgent.onResume(this);
    }

}
