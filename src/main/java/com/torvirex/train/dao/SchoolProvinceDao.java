package com.torvirex.train.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.torvirex.train.database.DatabaseHelper;
import com.torvirex.train.model.Region;

import java.util.ArrayList;
import java.util.Iterator;

public class SchoolProvinceDao{
	/**
	 * Static, so the first instance opens "train3" version 21 and later instances reuse it.
	 */
	public static SQLiteDatabase database = null;
	private Context context = null;
	private DatabaseHelper helper = null;
	
	public SchoolProvinceDao(Context context){
		this.context = context;
		openDatabase();
	}
	
	/**
	 * Region fields come from school-style columns: chineseName to province, allPin and simplePin
	 * to their namesakes, stationTelecode to provinceCode. The cursor is closed even on error.
	 */
	private ArrayList queryProvinces(String sql,String args[]){
		ArrayList provinces = new ArrayList();
		Cursor cursor = null;
		try {
			cursor = database.rawQuery(sql, args);
			if (cursor.moveToFirst()) {
				do {
					Region s = new Region();
					s.setProvince(cursor.getString(cursor.getColumnIndex("chineseName")));
					s.setAllPin(cursor.getString(cursor.getColumnIndex("allPin")));
					s.setSimplePin(cursor.getString(cursor.getColumnIndex("simplePin")));
					s.setProvinceCode(cursor.getString(cursor.getColumnIndex("stationTelecode")));
					provinces.add(s);
				}while (cursor.moveToNext());
			}
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception ex) {
				}
			}
		}
		return provinces;
	}
	
	/**
	 * Same column order that queryProvinces reads back, so a stored Region returns with the same
	 * fields.
	 */
	private String[] toValues(Region province){
		return new String[]{province.getProvince(),province.getAllPin()
				,province.getSimplePin(),province.getProvinceCode()};
	}
	
	/**
	 * Spaces are removed; null or blank lists every row. "b j" binds "%bj%" for chineseName
	 * anywhere and "bj%" for a simplePin prefix.
	 */
	public ArrayList search(String name){
		String selection = "";
		String[] args = new String[]{};
		if(name != null && !name.replaceAll(" ","").equals("")){
			name = name.replaceAll(" ","");
			// the keyword is bound as arguments, not pasted into the SQL
			selection = " where chineseName like ? "
					+" or simplePin like ? ";
			args = new String[]{"%"+name+"%", name+"%"};
		}
		
		// Sorted by the column holding the province code.
		return queryProvinces("select * from school_province"+selection +" order by stationTelecode asc ",args );
	}
	
	public void openDatabase(){
		if(database == null){
			helper = new DatabaseHelper(context, "train3",21);
			database = helper.getWritableDatabase();
		}
	}
	

	public void insertAll(ArrayList provinces) {
		// One transaction for the whole list; an empty list commits nothing.
		database.beginTransaction();
		Iterator iterator = provinces.iterator();
		while (iterator.hasNext()) {
			Region province = (Region) iterator.next();
			database.execSQL("insert into school_province(chineseName,allPin,simplePin,stationTelecode) values(?,?,?,?)",
					toValues(province));
		}
		database.setTransactionSuccessful();
		database.endTransaction();
	}
	
	public void clear(){
		database.delete("school_province", null, null);
	}
	

}
