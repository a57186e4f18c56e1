/*
 * Creates a SchoolDao and fetches HttpSession.getInstance for the given context, keeping both in
 * private fields with no accessors.
 */
package com.torvirex.train;

import android.content.Context;

import com.torvirex.train.dao.SchoolDao;
import com.torvirex.train.network.HttpSession;

public class TrainDataManager {
	
	private SchoolDao schoolDao;
	private HttpSession session;
	
	public TrainDataManager(Context c){
		schoolDao = new SchoolDao(c);
		session = HttpSession.getInstance(c);
	}

}
