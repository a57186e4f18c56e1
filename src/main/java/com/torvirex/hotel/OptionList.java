/*
 * Lists the strings passed under "option_values" using the option_item row layout. The window
 * title is removed before the content is set. Item clicks go to OptionItemClickListener, which
 * receives this activity.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class OptionList extends Activity {
	private ArrayList options;
	private ListView listView;
	private ArrayAdapter adapter;

	private void initAdapter() {
		options = (ArrayList) this.getIntent().getSerializableExtra("option_values");
		listView = (ListView) findViewById(R.id.listView01);
		// If the extra is missing, options is null and is passed to ArrayAdapter as is.
		adapter = new ArrayAdapter(this,R.layout.option_item, options);
		listView.setAdapter(adapter);
	}

	private void initListener() {
		listView.setOnItemClickListener(new OptionItemClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView, or Android throws AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_option_list);

		initAdapter();
		initListener();
	}

}
