package com.torvirex.train;

import android.content.Context;

import com.torvirex.train.dao.SchoolProvinceDao;
import com.torvirex.train.network.HttpSession;

public class TrainDataHolder {
	private SchoolProvinceDao trainDatabase;
	private HttpSession trainRepository;

	/**
	 * Both fields are set once here; the connector comes from a shared instance.
	 */
	public TrainDataHolder(Context context) { // 构造方法
		trainDatabase = new SchoolProvinceDao(context);
		trainRepository = HttpSession.getInstance(context);
	}
}
