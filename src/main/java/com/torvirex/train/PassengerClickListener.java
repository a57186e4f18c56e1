package com.torvirex.train;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class PassengerClickListener implements View.OnClickListener {
	
	final TrainPassenger passenger;
	
	PassengerClickListener(TrainPassenger ac) {
		passenger = ac;
	}

	private boolean validateForm() {
		
		String contactName = passenger.nameInput.getText().toString();
		String contactId = passenger.idNumberInput.getText().toString();
		String mobileNo = passenger.phoneInput.getText().toString();
		
		String seatTypeLabel = (String) passenger.seatTypeValues.get(passenger.seatTypeSpinner.getSelectedItemPosition());
		String discountTypeLabel = (String) passenger.ticketTypeValues.get(passenger.ticketTypeSpinner.getSelectedItemPosition());  //票种
		String certTypeLabel = (String) passenger.cardTypeValues.get(passenger.cardTypeSpinner.getSelectedItemPosition()); //证件类型
		String flag = "Y";

		
		String passengerString = seatTypeLabel +","+ "0" + "," + discountTypeLabel + "," + contactName +
                "," + certTypeLabel + "," + contactId + "," + mobileNo + "," + flag;
		
		if (contactName == null || contactName.equals("")) {
			Toast.makeText(passenger, "请输入乘车人姓名", Toast.LENGTH_SHORT).show();
			return false;
		}

		if (contactId == null || contactId.equals("")) {
			Toast.makeText(passenger, "请输入证件号码", Toast.LENGTH_SHORT).show();
			return false;
		}
		
		if (contactName.trim().toString().equals("")) {
			Toast.makeText(passenger, "请输入乘车人姓名", Toast.LENGTH_SHORT).show();
			return false;
		}

		if (contactId.trim().toString().equals("")) {
			Toast.makeText(passenger, "请输入证件号码", Toast.LENGTH_SHORT).show();
			return false;
		}
		
		
		//使用定义的passengerInfo 提交数据
		
		passenger.passengerInfo.setPrice(contactId);
		passenger.passengerInfo.setSeatNo(certTypeLabel);
		passenger.passengerInfo.setStatus(mobileNo);
		passenger.passengerInfo.setDuration(discountTypeLabel);
		passenger.passengerInfo.setArriveTime("0");
		passenger.passengerInfo.setStartTime("0");
		passenger.passengerInfo.setToStation(seatTypeLabel);
		passenger.passengerInfo.setSeatType(contactName);
		
		passenger.passengerInfo.setPayTime("Y");
		passenger.passengerInfo.setTrainCode(passengerString);
		
		
		return true;
	}
	
	@Override
	public void onClick(View v) {
		
		//返回按钮
		if (v.getId() == R.id.passenger_p_title) {
			
			passenger.finish();
			
		//提交按钮
		}else if (v.getId() == R.id.passenger_p_confirm) {

			if (!validateForm()) {
				return;
			}
			
			Intent it = new Intent().putExtra("passenger_submit", passenger.passengerInfo);

			passenger.setResult(Activity.RESULT_OK, it);

			passenger.finish();
		}
	}
}
