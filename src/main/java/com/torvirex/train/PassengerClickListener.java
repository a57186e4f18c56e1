/*
 * Handles the passenger form's back and confirm controls in TrainPassenger. Confirm runs
 * validateForm, which reads the text fields and the spinners' selected codes. It rejects a blank
 * name or ID number with a toast and copies the values into activity.passengerInfo. The filled
 * object is then returned under "passenger_submit" with RESULT_OK.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class PassengerClickListener implements View.OnClickListener {
	
	final TrainPassenger activity;
	
	PassengerClickListener(TrainPassenger ac) {
		activity = ac;
	}

	private boolean validateForm() {
		
		String contactName = activity.nameInput.getText().toString();
		String contactId = activity.idNumberInput.getText().toString();
		String mobileNo = activity.phoneInput.getText().toString();
		
		// Each spinner position indexes a parallel list of codes, so each values list must keep
		// the same order as its spinner's entries.
		String seatTypeValue = (String) activity.seatTypeValues.get(activity.seatTypeSpinner.getSelectedItemPosition());
		String ticketTypeValue = (String) activity.ticketTypeValues.get(activity.ticketTypeSpinner.getSelectedItemPosition());  //票种
		String cardTypeValue = (String) activity.cardTypeValues.get(activity.cardTypeSpinner.getSelectedItemPosition()); //证件类型
		String flag = "Y";

		
		// Comma-joined ticket string with the fields seat code, seat detail "0", ticket type,
		// name, card type, ID number, phone and flag "Y", in that order.
		String passengerString = seatTypeValue +","+ "0" + "," + ticketTypeValue + "," + contactName +
                "," + cardTypeValue + "," + contactId + "," + mobileNo + "," + flag;
		
		if (contactName == null || contactName.equals("")) {
			Toast.makeText(activity, "请输入乘车人姓名", Toast.LENGTH_SHORT).show();
			return false;
		}

		if (contactId == null || contactId.equals("")) {
			Toast.makeText(activity, "请输入证件号码", Toast.LENGTH_SHORT).show();
			return false;
		}
		
		// The earlier checks only catch an empty string; these also reject input made only of
		// spaces.
		if (contactName.trim().toString().equals("")) {
			Toast.makeText(activity, "请输入乘车人姓名", Toast.LENGTH_SHORT).show();
			return false;
		}

		if (contactId.trim().toString().equals("")) {
			Toast.makeText(activity, "请输入证件号码", Toast.LENGTH_SHORT).show();
			return false;
		}
		
		
		//使用定义的passengerInfo 提交数据
		
		activity.passengerInfo.setCardNo(contactId);
		// These fields are written only after every check has passed, so a rejected form leaves
		// passengerInfo unchanged.
		activity.passengerInfo.setCardTypeCode(cardTypeValue);
		activity.passengerInfo.setMobileNo(mobileNo);
		activity.passengerInfo.setTicketTypeCode(ticketTypeValue);
		activity.passengerInfo.setSeatDetail("0");
		activity.passengerInfo.setSeatDetailSelect("0");
		activity.passengerInfo.setSeatTypeCode(seatTypeValue);
		activity.passengerInfo.setPassengerName(contactName);
		
		activity.passengerInfo.setPayTime("Y");
		activity.passengerInfo.setPassengerTickets(passengerString);
		
		
		return true;
	}
	
	@Override
	public void onClick(View v) {
		
		//返回按钮
		if (v.getId() == R.id.passenger_p_title) {
			
			activity.finish();
			
		//提交按钮
		}else if (v.getId() == R.id.passenger_p_confirm) {

			if (!validateForm()) {
				return;
			}
			
			Intent it = new Intent().putExtra("passenger_submit", activity.passengerInfo);

			activity.setResult(Activity.RESULT_OK, it);

			activity.finish();
		}
	}
}
