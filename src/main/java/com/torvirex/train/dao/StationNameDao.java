/*
 * Maintains the stationname table. It bulk-loads and clears station records, searches them by
 * several name forms, and looks up a station or its code by the hz column. queryStations is the
 * single mapping from rows to StationName objects, and toValues gives the insert column order that
 * it mirrors. The static database handle is opened once by the first instance and then shared.
 */
package com.torvirex.train.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.torvirex.train.database.DatabaseHelper;
import com.torvirex.train.model.StationName;

import java.util.ArrayList;
import java.util.Iterator;

public class StationNameDao {
	public static SQLiteDatabase database = null;
	private Context context = null;
	private DatabaseHelper helper = null;

	public StationNameDao(Context context) {
		this.context = context;
		openDatabase();
	}

	private ArrayList queryStations(String sql, String args[]) {
		ArrayList stations = new ArrayList();
		Cursor cursor = null;
		try {
			cursor = database.rawQuery(sql, args);
			if (cursor.moveToFirst()) {
				do {
					StationName s = new StationName();
					s.setJpcode(cursor.getString(cursor.getColumnIndex("jpcode")));
					s.setAbcd(cursor.getString(cursor.getColumnIndex("abcd")));
					s.setHz(cursor.getString(cursor.getColumnIndex("hz")));
					s.setCode(cursor.getString(cursor.getColumnIndex("code")));
					s.setQp(cursor.getString(cursor.getColumnIndex("qp")));
					s.setJp(cursor.getString(cursor.getColumnIndex("jp")));
					s.setNo(cursor.getString(cursor.getColumnIndex("no")));
					stations.add(s);
				} while (cursor.moveToNext());
			}
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception ex) {
				}
			}
		}
		return stations;
	}

	/**
	 * The order matches the insert column list: jpcode, abcd, hz, code, qp, jp, no.
	 */
	private String[] toValues(StationName sName) {
		return new String[] { sName.getJpcode(), sName.getAbcd(),
				sName.getHz(), sName.getCode(), sName.getQp(), sName.getJp(),
				sName.getNo() };
	}

	public void openDatabase() {
		if (database == null) {
			helper = new DatabaseHelper(context, "train3",21);
			database = helper.getWritableDatabase();
		}
	}

	public void insertAll(ArrayList stationNames) {
		database.beginTransaction();
		try {
			Iterator iterator = stationNames.iterator();
			while (iterator.hasNext()) {
				StationName sName = (StationName) iterator.next();
				database.execSQL("insert into stationname(jpcode,abcd,hz,code,qp,jp,no) values(?,?,?,?,?,?,?)",
						toValues(sName));
			}
			database.setTransactionSuccessful();
		} finally {
			// a failed insert still ends the transaction, which then rolls back
			database.endTransaction();
		}
	}

	public ArrayList searchStations(String key) {
		String selection = "";
		String[] args = new String[]{};
		// With key "bj", the args are "bj" for an exact abcd match and "bj%" as a prefix for
		// jpcode, hz, qp and jp. A null or blank key lists every station, sorted by abcd.
		if(key != null && !key.replaceAll(" ","").equals("")){
			key = key.replaceAll(" ","");
			// the keyword is bound as arguments, not pasted into the SQL
			selection = " where abcd = ?  "
					+" or jpcode like ?  "
					+" or hz like ?  "
					+" or qp like ?  "
					+" or jp like ? ";
			args = new String[]{key, key+"%", key+"%", key+"%", key+"%"};
		}
		
		return queryStations("select * from stationname"+selection +" order by abcd asc ",args );
	}

	public void clear() {
		database.delete("stationname", null, null);
	}

	public String getCodeByName(String hz) {
		// Returns an empty string, not null, when no station has this exact hz. If several match,
		// the first row the query returns is used.
		String result = "";
		Cursor cursor = null;
		try {
			cursor = database.rawQuery("select code from stationname where hz = ?",
					new String[]{hz});
			if (cursor.moveToFirst()) {
				result = cursor.getString(cursor.getColumnIndex("code"));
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

	public StationName findStation(String hz) {
		StationName s = null;
		// Null or a single space returns null without a query. Any other input, even an empty
		// string, is looked up by exact hz, and null is returned when nothing matches.
		if(hz != null && !hz.equals(" ")){
			ArrayList list = queryStations("select * from stationname where hz=? ", new String[]{hz});
			if(list != null && list.size() > 0){
				s = (StationName) list.get(0);
			}
		}
		return s;
	}

}
