/*
 * Routes clicks on the first registration screen. Back closes it, and submit starts
 * CheckUserNameTask only if TrainRegistOne.validateForm passes. The question row opens OptionList
 * with the security questions under request code 1, and tapping the captcha image reloads it.
 */
package com.torvirex.train;

import android.content.Intent;
import android.view.View;

import com.torvirex.options.Options;
import com.torvirex.hotel.OptionList;

public class RegistOneClickListener implements View.OnClickListener {

	final TrainRegistOne activity;

	public RegistOneClickListener(TrainRegistOne ac) {
		activity = ac;
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == activity.backButton.getId()) {

			activity.finish();
		} else if (v.getId() == activity.submitText.getId()) {

			if (!activity.validateForm()) {
				return;
			}

			new CheckUserNameTask(activity, activity).execute();
		} else if (v.getId() == activity.questionLayout.getId()) {

			Intent it = new Intent(activity, OptionList.class).putExtra("option_values", Options.securityQuestions);
			activity.startActivityForResult(it, 1);
		} else if (v.getId() == activity.captchaImage.getId()) {

			new RegistCaptchaLoadTask(activity, activity).execute(null, null, null);
		}
	}
}
