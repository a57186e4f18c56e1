/*
 * Wraps the app's default SharedPreferences with typed get and put calls, and each put commits at
 * once. It also reads and writes two three-slot histories, one for cities and one for stations,
 * under fixed keys from _1 (newest) to _3 (oldest).
 */
package com.torvirex.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;

public class PrefsHelper {
	private Context context;
	private SharedPreferences preferences;
	/**
	 * One editor is created in the constructor and reused by every put and remove. Each of those
	 * calls commit(), which writes synchronously, so the value is persisted before the call
	 * returns.
	 */
	private SharedPreferences.Editor editor;
	public PrefsHelper(Context context) {
		super();
		this.context = context;
		preferences = PreferenceManager.getDefaultSharedPreferences(this.context); 
		editor = preferences.edit();  
	}
	
	public void putString(String key, String value){
		editor.putString(key, value);
		editor.commit();
	}
	
	public String getString(String key){
		// A missing key reads as the empty string, not null, so callers such as the guard classes
		// can call equals on the result directly.
		return preferences.getString(key, "");
	}
	
	public void putBoolean(String key, boolean value){
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	/**
	 * The caller picks the default; every debug-flag read in the verify classes passes false, so
	 * an unset flag counts as off.
	 */
	public boolean getBoolean(String key, boolean defaultValue){
		return preferences.getBoolean(key, defaultValue);
	}
	
	public void putInt(String key, int value){
		editor.putInt(key, value);
		editor.commit();
	}
	
	public int getInt(String key){
		// A missing key reads as 0, so a stored 0 and an absent entry look the same.
		return preferences.getInt(key, 0);
	}
	
	public void remove(String key){
		editor.remove(key);
		editor.commit();
	}
	
	public void addCityHistory(String city){
		String newest = getString("city_his_1");
		String middle = getString("city_his_2");
		String oldest = getString("city_his_3");
		if(newest == null)
			putString("city_his_1", newest);
		else if(middle == null){
			if(!newest.equals(city)){
				putString("city_his_2", middle);
			}
		}
		else if(oldest == null){
			if(!newest.equals(city) && !middle.equals(city)){
				putString("city_his_3", oldest);
			}
		}
		else{
			// When all three slots are filled and the city matches none of them, every entry
			// shifts down one slot and the previous oldest is dropped; for example, history A,B,C
			// plus D becomes D,A,B.
			if(!newest.equals(city) && !middle.equals(city) && !oldest.equals(city)){
				putString("city_his_3", middle);
				putString("city_his_2", newest);
				putString("city_his_1", city);
			}
			
		}
	}
	
	public void addStationHistory(String station){
		String newest = getString("station_his_1");
		String middle = getString("station_his_2");
		String oldest = getString("station_his_3");
		if(newest == null)
			putString("station_his_1", newest);
		else if(middle == null){
			if(!newest.equals(station)){
				putString("station_his_2", middle);
			}
		}
		else if(oldest == null){
			if(!newest.equals(station) && !middle.equals(station)){
				putString("station_his_3", oldest);
			}
		}
		else{
			// This is the same shift as for cities: with all slots full and a new station, middle
			// moves to oldest, newest moves to middle, and the station becomes newest.
			if(!newest.equals(station) && !middle.equals(station) && !oldest.equals(station)){
				putString("station_his_3", middle);
				putString("station_his_2", newest);
				putString("station_his_1", station);
			}
			
		}
	}
	
	public ArrayList<String> getCityHistory(){
		// The list is built in newest, middle, oldest order, and any slot that reads as null is
		// skipped.
		ArrayList<String> result = new ArrayList<String>();
		String newest = getString("city_his_1");
		String middle = getString("city_his_2");
		String oldest = getString("city_his_3");
		if(newest != null)
			result.add(newest);
		if(middle != null)
			result.add(middle);
		if(oldest != null)
			result.add(oldest);
		
		return result;
	}
	
	public ArrayList<String> getStationHistory(){
		ArrayList<String> result = new ArrayList<String>();
		String newest = getString("station_his_1");
		String middle = getString("station_his_2");
		String oldest = getString("station_his_3");
		if(newest != null)
			result.add(newest);
		if(middle != null)
			result.add(middle);
		if(oldest != null)
			result.add(oldest);
		
		return result;
	}
		
}
