/*
 * Watches the ID number field on the second registration step and fills in the birth date text
 * from the number.
 */
package com.torvirex.train;

import android.text.Editable;
import android.text.TextWatcher;

import com.torvirex.util.IdCard;

/**
 * 证件号码输入监听器：二代身份证号码有效时，按号码填入出生日期
 */
class IdNoWatcher implements TextWatcher {
	final TrainRegistTwo activity;

	IdNoWatcher(TrainRegistTwo activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String idNo = s.toString();
		// All three checks must pass: type index 0, exactly 18 characters, and isValid. Otherwise
		// the birth field is left as it was.
		if (activity.idTypeIndex == 0 && idNo.length() == 18
				&& activity.idCardUtil.isValid(idNo)) {
			activity.birthText.setText(IdCard.formatBirthday(idNo));
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
