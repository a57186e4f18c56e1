/*
 * Loads one list of train orders over HTTP and shows it in a list with a progress bar and status
 * text. Its type decides the request: type 0 asks for orders not yet completed, type 1 asks for
 * the order history of the last 60 days. The type is stored in the arguments bundle so it survives
 * re-creation, and onCreateView reads it back before binding views and starting the load. Results
 * arrive through an OrdersLoadCallback holding this fragment.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvirex.train.network.HttpSession;
import com.torvirex.train.util.DateUtils;
import com.torvirex.view.AlwaysMarqueeTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

@SuppressLint("ValidFragment")
public class TrainOrdersFragment extends Fragment {
	
	Context context;
	
	HttpSession session;
	TextView statusText;
	ProgressBar progressBar;
	ListView orderList;
	AlwaysMarqueeTextView marqueeText;
	
	/**
	 * 0 selects the not-completed request, 1 the 60-day history; any other value leaves the URL
	 * empty.
	 */
	int orderType = 0;

	BaseAdapter adapter;
	
	/**
	 * The framework uses this constructor when it re-creates the fragment; onCreateView then
	 * takes the context from the activity and orderType from the arguments.
	 */
	public TrainOrdersFragment(){

	}
	
	/**
	 * Besides setting the fields, saves the type under "type" in the arguments, which is the value
	 * onCreateView uses.
	 */
	public TrainOrdersFragment(Context context,int type) {
		orderType = type;
		this.context = context;
		Bundle args = new Bundle();
		args.putInt("type", type);
		setArguments(args);
	}
	
	public static TrainOrdersFragment newInstance(Context context,int type){
		return new TrainOrdersFragment(context,type);
	}	
	
	ArrayList items;
	HashMap cancelParams;	
	
    /**
     * Needs progressBar and statusText bound, so it may run only after onCreateView has found the
     * views.
     */
    final void loadOrders(){
        progressBar.setVisibility(View.VISIBLE);
        statusText.setText("数据加载中。。。");
        
        OrdersLoader ordersLoader = new OrdersLoader(context);
        
        String url = "";
        if(orderType == 0){
        	url = getNoCompleteUrl();
        }else if(orderType == 1){
        	url = getQueryUrl();
        }
        
        // The callback receives this fragment, so it can reach the list, adapter and status views.
        ordersLoader.loadOrders(url, new OrdersLoadCallback(this));
	}
	
	private String getNoCompleteUrl() {
		return "https://kyfw.12306.cn/otn/queryOrder/queryMyOrderNoComplete";
	}
	
	/**
	 * Builds a GET URL for the window from 60 days before now up to now, both as yyyy-MM-dd,
	 * asking for page 0 with up to 100 entries.
	 */
	private String getQueryUrl() {
		String resultUrl = "https://kyfw.12306.cn/otn/queryOrder/queryMyOrder";
		resultUrl = resultUrl + "?";
		
		Date now = DateUtils.now();
		Date preDate = DateUtils.addDays(now, -60);
		String queryEndDateText = DateUtils.formatDate(now,"yyyy-MM-dd");
		String queryStartDateText = DateUtils.formatDate(preDate,"yyyy-MM-dd");
		
		resultUrl = resultUrl + "queryEndDate" + "=" + queryEndDateText;
		resultUrl = resultUrl + "&" + "queryStartDate" + "=" + queryStartDateText;
		resultUrl = resultUrl + "&" + "queryType" + "=" + "1";
		resultUrl = resultUrl + "&" + "come_from_flag" + "=" + "my_order";
		resultUrl = resultUrl + "&" + "pageSize" + "=" + "100";
		resultUrl = resultUrl + "&" + "pageIndex" + "=" + "0";
		// sequeue_train_name is sent with an empty value.
		resultUrl = resultUrl + "&" + "sequeue_train_name" + "=" + "";
		
		return resultUrl;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.train_orders_fragment, container,false);    	
		// The context and type are taken again here because the no-argument constructor leaves
		// them unset after re-creation.
		context = getActivity();
		orderType = getArguments().getInt("type");
	
		marqueeText = (AlwaysMarqueeTextView) view.findViewById(R.id.orders_text);
    	orderList = (ListView) view.findViewById(R.id.orders_list);
    	progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
    	statusText = (TextView) view.findViewById(R.id.status_text);
    	
    	// The load starts before the listeners below are attached.
    	loadOrders();
    	
    	if(orderType == 0){
    		// Only not-completed orders react to item taps.
    		orderList.setOnItemClickListener(new OrderItemClickListener(this));
    	}
    	if(orderType == 1){
    		// The history page hides the scrolling notice.
    		marqueeText.setVisibility(View.GONE);
    	}
		
		return view;
	}
}
