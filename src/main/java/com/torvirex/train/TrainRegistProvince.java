/*
 * Lets the user pick the province of a school from a list that narrows as a search term is typed.
 * Provinces come from a SchoolProvinceDao search; filterProvinces runs a search, keeps the result
 * in provinces and installs a fresh adapter and item listener on the list. initTitle runs it once
 * with an empty term, and the click and text watcher listeners get this activity so they can reach
 * the shared fields.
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
import com.torvirex.train.dao.SchoolProvinceDao;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.SignatureGuard;

import java.util.ArrayList;

public class TrainRegistProvince extends Activity {
    
	private TextView titleText;
    ImageView backButton;
    EditText searchInput;
    ImageView clearButton;
    private ListView provinceList;
    private BaseAdapter listAdapter;
    
    /**
     * Rows shown now; replaced on every filterProvinces call, so listeners must read the field and
     * not hold an older list.
     */
    ArrayList provinces;
    private SchoolProvinceDao provinceRepository;
    
    private void initViews(){
    	titleText = (TextView) findViewById(R.id.title);
    	backButton = (ImageView) findViewById(R.id.action_back);
    	searchInput = (EditText)findViewById(R.id.main_search_input);
    	clearButton = (ImageView)findViewById(R.id.main_search_clear);
    	provinceList = (ListView) findViewById(R.id.provinces_list);
    }

    /**
     * The old list is cleared before the field takes the search result, and a new adapter and item
     * listener are installed each call.
     */
    final void filterProvinces(String filterText){
        provinces.clear();
    	provinces = this.provinceRepository.search(filterText);
        listAdapter = new ProvinceListAdapter(this,this,provinces);
        provinceList.setAdapter(listAdapter);
        provinceList.setOnItemClickListener(new ProvinceItemClickListener(this));
    }
    
    /**
     * Must run before the first filterProvinces call, which clears provinces and searches through
     * the repository.
     */
    private void initData(){
    	provinces = new ArrayList();
    	provinceRepository = new SchoolProvinceDao(this);
    }
    
    private void initTitle(){
    	titleText.setText("学校所在省份");
    	backButton.setVisibility(View.VISIBLE);
    	// An empty term fills the list before any search text is typed.
    	this.filterProvinces("");
    }
    
    private void bindListeners(){
    	backButton.setOnClickListener(new ProvinceClickListener(this));
    	clearButton.setOnClickListener(new ProvinceClickListener(this));
    	searchInput.addTextChangedListener(new ProvinceSearchWatcher(this));
		
    }
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.train_regist_province);
        this.initViews();
    	this.initData();
    	// initTitle needs both the views and the repository, so it follows initViews and initData.
    	this.initTitle();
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
		new SignatureGuard(this).verifySignature();
        new KeyGuard(this).verifyOrExit();
        new AppKeyGuard(this).verifyAppKey();
		MobclickAgent.onResume(this);
	}
}
