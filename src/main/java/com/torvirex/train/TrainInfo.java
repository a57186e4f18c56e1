/*
 * Timetable screen for one train. The stop list arrives as the serializable extra trainInfos, the
 * train code becomes the title and the stop count is shown as "共N站". TrainInfoAdapter is given
 * this activity to render the rows. onResume runs the same verification checks and analytics as
 * the other screens.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.SignatureGuard;

import java.util.ArrayList;

/**
 * 列车时刻表界面
 */
public class TrainInfo extends Activity {

	ArrayList trainInfos;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.traininfo);
		// The extra must be present, because its size is read right after.
		trainInfos = (ArrayList) getIntent().getSerializableExtra("trainInfos");
		((TextView) findViewById(R.id.train_info_trainCode)).setText(getIntent().getStringExtra("trainCode"));
		((TextView) findViewById(R.id.train_info_stationCount)).setText("共" + trainInfos.size() + "站");
		((ListView) findViewById(R.id.trainInfo_list)).setAdapter(new TrainInfoAdapter(this, this));
		// The close button gets its own CloseClickListener bound to this activity.
		findViewById(R.id.trainInfoCloseBtn).setOnClickListener(new CloseClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		new SignatureGuard(this).verifySignature();
		new KeyGuard(this).verifyOrExit();
		new AppKeyGuard(this).verifyAppKey();
		MobclickAgent.onResume(this);
	}
}
