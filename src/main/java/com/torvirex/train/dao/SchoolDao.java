/*
 * Stores and searches School records in the school table of the train3 database. insertAll writes
 * a list in one transaction and clear empties the table. search builds an optional filter and
 * hands it to querySchools, which maps each row back to a School. As in the other DAOs here, the
 * static handle is opened once by the first instance.
 */
package com.torvirex.train.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.torvirex.train.database.DatabaseHelper;
import com.torvirex.train.model.School;

import java.util.ArrayList;
import java.util.Iterator;

public class SchoolDao{
	public static SQLiteDatabase database = null;
	private Context context = null;
	private DatabaseHelper helper = null;
	
	public SchoolDao(Context context){
		this.context = context;
		openDatabase();
	}
	
	private ArrayList querySchools(String sql,String args[]){
		ArrayList schools = new ArrayList();
		Cursor cursor = null;
		try {
			cursor = database.rawQuery(sql, args);
			if (cursor.moveToFirst()) {
				do {
					School s = new School();
					s.setChineseName(cursor.getString(cursor.getColumnIndex("chineseName")));
					s.setAllPin(cursor.getString(cursor.getColumnIndex("allPin")));
					s.setSimplePin(cursor.getString(cursor.getColumnIndex("simplePin")));
					s.setStationTelecode(cursor.getString(cursor.getColumnIndex("stationTelecode")));
					schools.add(s);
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
		return schools;
	}
	
	/**
	 * The order matches the insert column list: chineseName, allPin, simplePin, stationTelecode.
	 */
	private String[] toValues(School school){
		return new String[]{school.getChineseName(),school.getAllPin()
				,school.getSimplePin(),school.getStationTelecode()};
	}
	
	public ArrayList search(String name){
		String selection = "";
		String[] args = new String[]{};
		// Spaces are removed before matching. A null, empty or all-space name drops the where
		// clause and returns every school. For "bei jing", the args become "%beijing%", which
		// matches chineseName anywhere, and "beijing%", which matches simplePin as a prefix.
		if(name != null && !name.replaceAll(" ","").equals("")){
			name = name.replaceAll(" ","");
			// the keyword is bound as arguments, not pasted into the SQL
			selection = " where chineseName like ? "
					+" or simplePin like ? ";
			args = new String[]{"%"+name+"%", name+"%"};
		}
		
		return querySchools("select * from school"+selection +" order by stationTelecode asc ",args );
	}
	
	public void openDatabase(){
		if(database == null){
			helper = new DatabaseHelper(context, "train3",21);
			database = helper.getWritableDatabase();
		}
	}
	

	public void insertAll(ArrayList schools) {
		database.beginTransaction();
		Iterator iterator = schools.iterator();
		while (iterator.hasNext()) {
			School school = (School) iterator.next();
			database.execSQL("insert into school(chineseName,allPin,simplePin,stationTelecode) values(?,?,?,?)",
					toValues(school));
		}
		database.setTransactionSuccessful();
		database.endTransaction();
	}
	
	public void clear(){
		// Passing a null where clause deletes every row in the table.
		database.delete("school", null, null);
	}
	

}
