/*
 * Opens the "znedb" database through SQLiteOpenHelper. When the helper creates a new database, it
 * adds two tables: db_config for the stored version and db_city for cities.
 */
package com.torvirex.hotel.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据操作帮助类
 * 
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	private static int version = 1;
	public DatabaseHelper(Context context, String name, int version) {
		super(context, name, null, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		//配置表：用于存储版本信息
  		String configSql = 
  			"CREATE TABLE [db_config]("+
  			"[_id] INTEGER PRIMARY KEY ASC ON CONFLICT Rollback AUTOINCREMENT NOT NULL,"+
  			"[name] varchar(20) NOT NULL,"+
  			"[code] varchar(4) NOT NULL,"+
  			"[note] varchar(100) "+
  			")";
  		db.execSQL(configSql);
  		
  		String citySql = 
  			"CREATE TABLE [db_city]("+
  			"[_id] INTEGER PRIMARY KEY ASC ON CONFLICT Rollback AUTOINCREMENT NOT NULL,"+
  			"[cid] varchar(8) NOT NULL DEFAULT 0,"+
  			"[pid] varchar(8) NOT NULL,"+
  			"[pName] varchar(60) NOT NULL,"+ 
  			"[cName] varchar(60) NOT NULL,"+ 
  			"[areaid] varchar(6),"+
  			"[abcd] varchar(2),"+
  			"[suoxie] varchar(10),"+
  			"[seopinyin] varchar(60),"+
  			"[pinyin] varchar(60),"+
  			"[hotelNum] varchar(5),"+
  			"[baidu_lat] varchar(11),"+
  			"[baidu_lng] varchar(11)"+
  			")";
  		// Numeric city fields are declared varchar, so SQLite stores them as text. CityDao's
  		// getInt and getDouble convert them when read.
  		db.execSQL(citySql);
	}
	
	@Override  
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {  
        // An upgrade drops both tables and recreates them empty, so all stored cities and the
        // version row are lost.
        db.execSQL("drop table if exists db_config");
  		db.execSQL("drop table if exists db_city");
  		
  		onCreate(db);
    }
	
}
