package com.torvirex.train.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.torvirex.train.database.DatabaseHelper;
import com.torvirex.train.util.DateUtils;

/**
 * Records and checks a flag in the config table that tells whether station names have been loaded.
 * The database handle is static and opened by the first instance, so all ConfigDao objects share
 * it.
 */
public class ConfigDao{
	public static SQLiteDatabase database = null;
	private Context context = null;
	private DatabaseHelper helper = null;
	
	public ConfigDao(Context context){
		this.context = context;
		openDatabase();
	}
	
	
	
	public void openDatabase(){
		if(database == null){
			helper = new DatabaseHelper(context, "train3",21);
			database = helper.getWritableDatabase();
		}
	}


	public void insertStationNameInit() {
		// Each call adds a new row stamped with the current time. Repeated rows do not affect
		// isStationNameInitialized, which needs only one.
		database.execSQL("insert into config(time,name,value) values(?,?,?)",
				new String[]{DateUtils.formatNow("yyyyMMddHHmmss"),"stationNameInit","1"});
	}



	public boolean isStationNameInitialized() {
		boolean result = true;
		Cursor cursor = null;
		try {
			cursor = database.rawQuery("select * from config where name=? and value = ? ", 
					new String[]{"stationNameInit","1"});
			// Returns true as soon as any row with name stationNameInit and value 1 exists.
			if (cursor.moveToFirst()) {
				result = true;
			}else{
				result = false;
			}
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception ex) {
				}
			}
		}
		return result;
	}
	

}
