/*
 * Tracks which app version the local database was stored for, using the "dbversion" row of
 * db_config. isVersionStale checks that the table exists and compares its code with
 * AppInfo.getAppVersion, and saveVersion writes the current version. Its static connection is
 * separate from CityDao's, though both open "znedb".
 */
package com.torvirex.hotel.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.torvirex.hotel.database.DatabaseHelper;
import com.torvirex.hotel.validate.AppInfo;

public class DbVersionDao { 
	//辅助对象
	private Context context;
	private DatabaseHelper helper = null;
	
	
	public static SQLiteDatabase database = null;
	
    public DbVersionDao(Context dbCtx) {  
        this.context = dbCtx;  
        openDatabase();
    }

    /**
     * 打开数据库
     */
	public void openDatabase() {
		if (null == database) {
			helper = new DatabaseHelper(this.context, "znedb", 1);
			database = helper.getWritableDatabase();
		}
	}

	/**
	 * 配置表不存在或其中的版本号与应用版本不同时返回true
	 */
	public boolean isVersionStale() {
		boolean stale = true;
		boolean exists = false ;
		String vsql = "select code from db_config where name=? ";
		Cursor tableCur = null;
		Cursor cur = null;
		String code = null;
		try{
			// Checking sqlite_master first avoids querying a table that is not there. Any
			// exception is printed and leaves the result stale.
			tableCur = database.rawQuery("select count(*) as c from sqlite_master where type ='table' and name =?", new String[]{"db_config"});
			if(tableCur.moveToNext() && tableCur.getInt(0) > 0){
				exists = true;
			}
			if(exists){
				cur = database.rawQuery(vsql, new String[]{"dbversion"});
				if(cur.moveToFirst()) {
					code = cur.getString(cur.getColumnIndex("code"));
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(null != tableCur){
				try {
					tableCur.close();
				} catch (Exception e) {
				}
			}
			if(null != cur){
				try {
					cur.close();
				} catch (Exception e) {
				}
			}
		}
		
		// The result is fresh only when the table exists, the row exists and its code equals the
		// app version exactly.
		if (exists && null != code && code.equals(AppInfo.getAppVersion(context))) {
			stale = false;
		}
		return stale;
	}
	
	public void saveVersion() {
		// Deleting first keeps a single dbversion row. Both statements need db_config to exist
		// already.
		database.delete("db_config", " name=? ", new String[]{"dbversion"});
		database.execSQL("insert into db_config(name,code,note) values(?,?,?) ",
				new String[]{"dbversion", AppInfo.getAppVersion(context), ""});
	}
}
