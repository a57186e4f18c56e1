package com.torvirex.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;

/**
 * Every instance uses the default shared preferences file, so a value written through one helper
 * is seen by all the others.
 */
public class PrefsHelper {
	private Context context;
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	public PrefsHelper(Context context) {
		super();
		this.context = context;
		preferences = PreferenceManager.getDefaultSharedPreferences(this.context); 
		editor = preferences.edit();  
	}
	
	public void putString(String key, String value){
		editor.putString(key, value);
		// commit writes synchronously before returning, so a following read or a process kill sees
		// the value.
		editor.commit();
	}
	
	public String getString(String key){
		// A missing key reads as "", never null.
		return preferences.getString(key, "");
	}
	
	public void putBoolean(String key, boolean value){
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	public boolean getBoolean(String key, boolean defaultValue){
		return preferences.getBoolean(key, defaultValue);
	}
	
	public void putInt(String key, int value){
		editor.putInt(key, value);
		editor.commit();
	}
	
	public int getInt(String key){
		return preferences.getInt(key, 0);
	}
	
	public void remove(String key){
		editor.remove(key);
		editor.commit();
	}
	
	public void addCityHistory(String city){
		String item1 = getString("city_his_1");
		String item2 = getString("city_his_2");
		String item3 = getString("city_his_3");
		if(item1 == null)
			putString("city_his_1", item1);
		else if(item2 == null){
			if(!item1.equals(city)){
				putString("city_his_2", item2);
			}
		}
		else if(item3 == null){
			if(!item1.equals(city) && !item2.equals(city)){
				putString("city_his_3", item3);
			}
		}
		else{
			// When all three slots are filled and the city is new, entries shift down. For
			// example, [a, b, c] plus d becomes [d, a, b] and c is dropped. A city already in the
			// list is ignored.
			if(!item1.equals(city) && !item2.equals(city) && !item3.equals(city)){
				putString("city_his_3", item2);
				putString("city_his_2", item1);
				putString("city_his_1", city);
			}
			
		}
	}
	
	public void addStationHistory(String station){
		String item1 = getString("station_his_1");
		String item2 = getString("station_his_2");
		String item3 = getString("station_his_3");
		if(item1 == null)
			putString("station_his_1", item1);
		else if(item2 == null){
			if(!item1.equals(station)){
				putString("station_his_2", item2);
			}
		}
		else if(item3 == null){
			if(!item1.equals(station) && !item2.equals(station)){
				putString("station_his_3", item3);
			}
		}
		else{
			if(!item1.equals(station) && !item2.equals(station) && !item3.equals(station)){
				putString("station_his_3", item2);
				putString("station_his_2", item1);
				putString("station_his_1", station);
			}
			
		}
	}
	
	public ArrayList<String> getCityHistory(){
		ArrayList<String> result = new ArrayList<String>();
		String item1 = getString("city_his_1");
		String item2 = getString("city_his_2");
		String item3 = getString("city_his_3");
		// getString never returns null, so all three slots are always added, with empty slots
		// added as "".
		if(item1 != null)
			result.add(item1);
		if(item2 != null)
			result.add(item2);
		if(item3 != null)
			result.add(item3);
		
		return result;
	}
	
	public ArrayList<String> getStationHistory(){
		ArrayList<String> result = new ArrayList<String>();
		String item1 = getString("station_his_1");
		String item2 = getString("station_his_2");
		String item3 = getString("station_his_3");
		if(item1 != null)
			result.add(item1);
		if(item2 != null)
			result.add(item2);
		if(item3 != null)
			result.add(item3);
		
		return result;
	}
		
}
