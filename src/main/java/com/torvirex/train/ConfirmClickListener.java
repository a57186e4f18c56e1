/*
 * Routes clicks on the order confirmation screen by view id. The four cases are refreshing the
 * captcha, opening unpaid orders or the login screen, adding a passenger, and submitting the
 * order. The soft keyboard is hidden at the start of every click, before the view id is checked,
 * so it is hidden even when no case matches.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

class ConfirmClickListener implements View.OnClickListener {
    final TrainConfirm confirm;

    ConfirmClickListener(TrainConfirm confirm) {
	this.confirm = confirm;
    }

    public void onClick(View view) {
	InputMethodManager inputMethodManager = (InputMethodManager) confirm.getSystemService(Context.INPUT_METHOD_SERVICE);
	inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
		InputMethodManager.HIDE_NOT_ALWAYS);

	if (view.getId() == R.id.confirm_passcode_img) {
	    // CaptchaTask does not read these three null parameters.
	    new CaptchaTask(confirm, confirm).execute(new String[] { null, null,
		    null });
	} else if (view.getId() == R.id.confirm_no_pay_orders) {
	    // Opens TrainOrders only when prefs has "isLogin" set to true. Otherwise it opens
	    // TrainLogin with request code 1.
	    if (confirm.prefs.getBoolean("isLogin", false)) {
		confirm.startActivity(new Intent(confirm, TrainOrders.class));
	    } else {
		confirm.startActivityForResult(new Intent(confirm,
			TrainLogin.class), 1);
	    }
	} else if (view.getId() == R.id.passenger_add_btn) {
	    confirm.addPassenger();
	} else if (view.getId() == R.id.confirm_submit) {
	    // The passenger list is checked before the captcha text, so with both empty only the
	    // passenger toast shows. SubmitOrderTask starts only when both checks pass.
	    if (confirm.selectedPassengers.size() == 0) {
		Toast.makeText(confirm, "乘车人不能为空", Toast.LENGTH_SHORT)
			.show();
	    } else if (confirm.randCodeInput.getText().toString().equals("")) {
		Toast.makeText(confirm, "验证码不能为空", Toast.LENGTH_SHORT)
			.show();
	    } else {
		new SubmitOrderTask(confirm).execute(new String[] {
			null, null, null });
	    }
	}
    }
}
