/*
 * Reads city rows from the local "znedb" SQLite database. The constructor opens a connection that
 * is stored in a static field and shared by every CityDao. The public lookups build SQL with ?
 * arguments and pass it to queryCities, which turns each row into a B_city.
 */
package com.torvirex.hotel.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.torvirex.hotel.database.DatabaseHelper;
import com.torvirex.hotel.model.m_base.B_city;

import java.util.ArrayList;

public class CityDao { 
	//辅助对象
	private Context context;
	private DatabaseHelper helper = null;
	
	
	/**
	 * Shared by all instances. openDatabase creates it only while it is null, so the first context
	 * used opens it for the whole process.
	 */
	public static SQLiteDatabase database = null;
	
    public CityDao(Context dbCtx) {  
        this.context = dbCtx;  
        openDatabase();
    }

    /**
     * 根据条件查询城市列表
     * 
     */
    private ArrayList queryCities(String sql,String[] whereArgs) {
    	
    	ArrayList citys = new ArrayList();
    	
    	Cursor cur = null;
    	try{
    		// Exceptions from the query reach the caller, and the finally block still closes the
    		// cursor.
    		cur = database.rawQuery(sql, whereArgs);
    		if(cur.moveToFirst()){
    			do{
    				B_city city = new B_city();
    				// Columns are found by name, so the SQL must select all of them. SQLite
    				// converts the stored text for getInt and getDouble.
    				city.setCid(cur.getString(cur.getColumnIndex("cid")));
    				city.setPid(cur.getString(cur.getColumnIndex("pid")));
    				city.setPName(cur.getString(cur.getColumnIndex("pName")));
    				city.setCName(cur.getString(cur.getColumnIndex("cName")));
    				city.setAreaid(cur.getInt(cur.getColumnIndex("areaid")));
    				city.setAbcd(cur.getString(cur.getColumnIndex("abcd")));
    				city.setSuoxie(cur.getString(cur.getColumnIndex("suoxie")));
    				city.setSeopinyin(cur.getString(cur.getColumnIndex("seopinyin")));
    				city.setPinyin(cur.getString(cur.getColumnIndex("pinyin")));
    				city.setHotelNum(cur.getInt(cur.getColumnIndex("hotelNum")));
    				city.setBaidu_lat(cur.getDouble(cur.getColumnIndex("baidu_lat")));
    				city.setBaidu_lng(cur.getDouble(cur.getColumnIndex("baidu_lng")));
    				citys.add(city);
    			}while(cur.moveToNext());
    		}
    	}finally{
    		if(null != cur){
    			try {
    				cur.close();
				} catch (Exception e) {
				}
    		}
    	}
    	
    	return citys;
          
    }
    
    /**
     * 根据条件查询城市列表
     * 
     */
    public ArrayList searchCities(String searchKey) {
    	String sql = "select * from db_city " ;
    	String[] whereArgs = new String[]{};
    	// Spaces are removed before matching, so " b j " searches as "bj". A null key, or one made
    	// only of spaces, returns every city.
    	if(null != searchKey && !searchKey.replaceAll(" ", "").equals("")){
        	searchKey = searchKey.replaceAll(" ", "");
        	sql += " where cName like ? " +
        	" or abcd = ? " +
        	" or suoxie like ? " +
        	" or seopinyin like ? " +
        	" or pinyin like ? ";
        	// The name, the abbreviation and both pinyin columns match by prefix, while abcd must
        	// equal the key exactly. For "bj" the arguments are bj%, bj, bj%, bj%, bj%.
        	String prefix = searchKey + "%";
        	whereArgs = new String[]{prefix, searchKey, prefix, prefix, prefix};
    	}
    	
    	// Sorting by abcd groups the cities by letter, which CityListAdapter's headers and letter
    	// index rely on.
    	sql += " order by abcd asc " ;
    	
    	return this.queryCities(sql, whereArgs);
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
     * 根据城市编号查询某城市
     * 
     */
    public B_city findByCid(String cid) {
    	
    	// Only null and a single space return null without a query. Any other value, including
    	// other blanks, is looked up.
    	if(null == cid || cid.equals(" ")){
    		return null;
    	}
    	String sql = "select * from db_city where cid=? " ;
    	ArrayList citys = this.queryCities(sql, new String[]{cid});
    	
    	// When several rows share the cid, the first row the query returns is used.
    	if(citys != null && citys.size() > 0){
    		return (B_city)citys.get(0);
    	}
    	return null;
          
    }
    
    /**
     * 根据城市名查询某城市
     * 
     */
    public B_city findByName(String cName) {
    	
    	// Follows the same rules as findByCid, using the exact city name.
    	if(null == cName || cName.equals(" ")){
    		return null;
    	}
    	String sql = "select * from db_city where cName=? " ;
    	ArrayList citys = this.queryCities(sql, new String[]{cName});
    	
    	if(citys != null && citys.size() > 0){
    		return (B_city)citys.get(0);
    	}
    	return null;
          
    }
}
