package com.torvirex.train;

import android.content.Context;

import com.torvirex.train.dao.SchoolProvinceDao;
import com.torvirex.train.network.HttpSession;

public class TrainDataHolder {
	private SchoolProvinceDao provinceDao;
	private HttpSession session;

	/**
	 * Both fields are set once here; the session comes from a shared instance.
	 */
	public TrainDataHolder(Context context) { // 构造方法
		provinceDao = new SchoolProvinceDao(context);
		session = HttpSession.getInstance(context);
	}
}
