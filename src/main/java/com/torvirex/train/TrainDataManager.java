package com.torvirex.train;

import android.content.Context;

import com.torvirex.train.dao.SchoolDao;
import com.torvirex.train.network.HttpSession;

public class TrainDataManager {
	
	private SchoolDao client;
	private HttpSession manager;
	
	public TrainDataManager(Context c){
		client = new SchoolDao(c);
		manager = HttpSession.getInstance(c);
	}

}
