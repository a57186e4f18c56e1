/*
 * Shows a searchable list of schools during registration, loaded from SchoolDao. onCreate binds
 * the views, creates the empty list and the DAO, sets the title, loads the list with an empty
 * filter and only then attaches the back and clear click listener and the search text watcher.
 * loadSchools builds a new result list, adapter and item click listener on each call. Every time
 * the screen resumes, three guard checks run before the analytics session resumes.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.train.dao.SchoolDao;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.SignatureGuard;

import java.util.ArrayList;

public class TrainRegistSchool extends Activity{
	
	ImageView backButton;
	private TextView titleText;
	
	EditText searchEdit;
	ImageView clearButton;
	private BaseAdapter schoolAdapter;
	private ListView schoolList;
	ArrayList schools;
	
	private SchoolDao schoolRepo;
	
	private void bindViews() {
		titleText = (TextView) findViewById(R.id.title_textview);
		backButton = (ImageView) findViewById(R.id.image_button_back);
		searchEdit = (EditText) findViewById(R.id.search_edittext);
		clearButton = (ImageView) findViewById(R.id.clear_image_button);
		schoolList = (ListView) findViewById(R.id.school_listview);
	}

	/**
	 * Each call swaps in a new list, a new adapter and a new item click listener rather than
	 * updating the old ones, so the ListView always shows the result of the latest filter.
	 */
	final void loadSchools(String filter) {

		// Empties the list object the current adapter still holds before the field is pointed at
		// the new search result.
		schools.clear();
		schools = schoolRepo.search(filter);
		schoolAdapter = new SchoolListAdapter(this, this, schools);
		schoolList.setAdapter(schoolAdapter);
		schoolList.setOnItemClickListener(new SchoolItemClickListener(this));
	}
	

	private void initData() {
		schools = new ArrayList();
		schoolRepo = new SchoolDao(this);
	}

	private void initView() {
		titleText.setText("选择所在学校");
		backButton.setVisibility(View.VISIBLE);
		loadSchools("");
	}

	private void bindListeners() {
		backButton.setOnClickListener(new SchoolClickListener(this));
		clearButton.setOnClickListener(new SchoolClickListener(this));
		searchEdit.addTextChangedListener(new SchoolSearchWatcher(this));
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.train_regist_school);
		this.bindViews();
		this.initData();
		// initView must follow initData, because loadSchools needs both schools and schoolRepo to
		// be non-null.
		this.initView();
		this.bindListeners();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// These checks run on every resume, not only on first creation.
		new SignatureGuard(this).verifySignature();
		new KeyGuard(this).verifyOrExit();
		new AppKeyGuard(this).verifyAppKey();
		MobclickAgent.onResume(this);

	}

}
