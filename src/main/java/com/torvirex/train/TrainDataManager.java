package com.torvirex.train;

import android.content.Context;

import com.torvirex.train.dao.SchoolDao;
import com.torvirex.train.network.SecureHttpConnector;

public class TrainDataManager {
	
	private SchoolDao client;
	private SecureHttpConnector manager;
	
	public TrainDataManager(Context c){
		client = new SchoolDao(c);
		manager = SecureHttpConnector.getInstance();
	}

}
