/*
 * Holds one record whose classname, name and roundhotel fields each come in two forms: the
 * JSONArray as given, and a String[] split from that array's first element. Setting one of the
 * JSONArray fields always fills its matching _final array first, so the two stay in step unless a
 * _final setter is called directly. toString prints the _final arrays, not the JSONArray fields.
 */
package com.torvirex.hotel.model.m_base;

import java.util.Arrays;

import org.json.JSONArray;

/*
 *  b_label
 */
public class B_lable {

	private int id;
	private int cityid;
	private String ecityid;
	private int x;
	private int y;
	private String pinyin;
	private int classid;
	private JSONArray classname;
	private JSONArray name;
	private JSONArray roundhotel;

	/**
	 * The split forms that setClassname, setName and setRoundhotel derive. They are null until one
	 * of those setters, or a _final setter, runs.
	 */
	private String[] classname_final;
	private String[] name_final;
	private String[] roundhotel_final;

	public int getCityid() {
		return cityid;
	}

	public int getClassid() {
		return classid;
	}

	public JSONArray getClassname() {
		return classname;
	}
	public String[] getClassname_final() {
		return classname_final;
	}


	public String getEcityid() {
		return ecityid;
	}

	public int getId() {
		return id;
	}

	public JSONArray getName() {
		return name;
	}

	public String[] getName_final() {
		return name_final;
	}

	public String getPinyin() {
		return pinyin;
	}

	public JSONArray getRoundhotel() {
		return roundhotel;
	}

	public String[] getRoundhotel_final() {
		return roundhotel_final;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setCityid(int cityid) {
		this.cityid = cityid;
	}

	public void setClassid(int classid) {
		this.classid = classid;
	}

	public void setClassname(JSONArray classname) {
		// Uses only element 0, split on commas. For example, ["a,b,c", "d"] gives {"a", "b", "c"}
		// and "d" is dropped. An empty array gives optString's "", which splits to {""}. A null
		// argument throws before either field changes.
		setClassname_final(classname.optString(0).split(","));
		this.classname = classname;
	}
	
	/**
	 * Sets only the split form, so classname may no longer match it afterwards.
	 */
	public void setClassname_final(String[] classname) {
		this.classname_final = classname;
	}


	public void setEcityid(String ecityid) {
		this.ecityid = ecityid;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(JSONArray name) {
		// Works the same way as setClassname: element 0 of name is split on commas into name_final
		// before the raw array is stored.
		setName_final(name.optString(0).split(","));
		this.name = name;
	}

	
	public void setName_final(String[] name) {
		this.name_final = name;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public void setRoundhotel(JSONArray roundhotel) {
		// Works the same way as setClassname: the first element is split on commas into
		// roundhotel_final, and any later elements are ignored.
		setRoundhotel_final(roundhotel.optString(0).split(","));
		this.roundhotel = roundhotel;
	}


	public void setRoundhotel_final(String[] roundhotel){
		this.roundhotel_final = roundhotel;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	@Override
	public String toString() {
		// Uses Arrays.toString, so a _final array that was never set prints as "null".
		return "b_lable [classid=" + classid + ", cityid=" + cityid
				+ ", ecityid=" + ecityid + ", x=" + x + ", y=" + y + ", id="
				+ id + ", pinyin=" + pinyin + ", classname_final="
				+ Arrays.toString(classname_final) + ", name_final="
				+ Arrays.toString(name_final) + ", roundhotel_final="
				+ Arrays.toString(roundhotel_final) + "]";
	}
	


}
