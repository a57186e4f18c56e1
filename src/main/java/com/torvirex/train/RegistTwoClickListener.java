/*
 * Routes clicks on the second registration screen of TrainRegistTwo. Back closes it, and submit
 * runs validateForm before starting RegistSubmitTask. Every other row opens a chooser with
 * startActivityForResult, and the request code is what tells the returned choices apart.
 */
package com.torvirex.train;

import android.content.Intent;
import android.view.View;

import com.torvirex.options.Options;
import com.torvirex.hotel.OptionList;

public class RegistTwoClickListener implements View.OnClickListener {
	
	final TrainRegistTwo activity;
	
	public RegistTwoClickListener(TrainRegistTwo ac) {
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
			
			new RegistSubmitTask(activity, activity).execute();
		} else if (v.getId() == activity.sexLayout.getId()) {
			
			// Request codes are 1 gender, 2 ID type, 3 passenger category, 4 birthday, 5 province,
			// 6 school, 7 department, 8 enrolment year, 9 departure station and 10 arrival
			// station. Each must stay unique within this screen.
			Intent it = new Intent(activity, OptionList.class).putExtra("option_values", Options.genders);	
			activity.startActivityForResult(it, 1);
		} else if (v.getId() == activity.idTypeLayout.getId()) {
			
			Intent it = new Intent(activity, OptionList.class).putExtra("option_values", Options.idTypes);	
			activity.startActivityForResult(it, 2);
		} else if (v.getId() == activity.birthLayout.getId()) {
			//生日
			Intent it = new Intent(activity, TrainRegistBirthday.class);
			// The birthday picker returns a year-month-day string under "choosed_date".
			activity.startActivityForResult(it, 4);
		} else if (v.getId() == activity.passengerTypeLayout.getId()) {
			Intent it = new Intent(activity, OptionList.class).putExtra("option_values", Options.passengerCategories);	
			activity.startActivityForResult(it, 3);
		} else if (v.getId() == activity.provinceLayout.getId()) {
			
			Intent it = new Intent(activity, TrainRegistProvince.class);
			// The province and school screens return a Serializable list item under "province" or
			// "school".
			activity.startActivityForResult(it, 5);
		} else if (v.getId() == activity.schoolLayout.getId()) {
			
			Intent it = new Intent(activity, TrainRegistSchool.class);
			activity.startActivityForResult(it, 6);
		} else if (v.getId() == activity.systemLayout.getId()) {
			//所在系
			Intent it = new Intent(activity, OptionList.class).putExtra("option_values", Options.schoolSystems);	
			activity.startActivityForResult(it, 7);
		} else if (v.getId() == activity.enterYearLayout.getId()) {
			
			// Enrolment years come from the activity's own enterYears instead of the static
			// Options lists.
			Intent it = new Intent(activity, OptionList.class).putExtra("option_values", activity.enterYears);	
			activity.startActivityForResult(it, 8);
		} else if (v.getId() == activity.fromStationText.getId()) {
			
			Intent it = new Intent(activity, TrainCityList.class);
			activity.startActivityForResult(it, 9);
		} else if (v.getId() == activity.toStationText.getId()) {
			Intent it = new Intent(activity, TrainCityList.class);
			activity.startActivityForResult(it, 10);
		}
	}
}
