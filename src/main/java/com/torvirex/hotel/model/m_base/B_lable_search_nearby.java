/*
 * Holds one record with a city id, a lable string, the baidu_lat and baidu_lng doubles, a pinyin
 * string and an int juli, through plain getters and setters with no validation. toString prints
 * every field under the label b_lable_search_nearby.
 */
package com.torvirex.hotel.model.m_base;

/*
 * b_label_search_nearby
 */
public class B_lable_search_nearby {
	/**
	 * cityid is a String here but an int in B_lable, so matching the two needs a conversion.
	 */
	private String cityid;
	private String lable;
	/**
	 * The doubles default to 0.0 when unset, so an unset value reads the same as a real 0.0.
	 */
	private double baidu_lat;
	private double baidu_lng;
	private String pinyin;
	/**
	 * An int, so any fractional value must be rounded before it is set, and it defaults to 0.
	 */
	private int juli;

	public double getBaidu_lat() {
		return baidu_lat;
	}

	public double getBaidu_lng() {
		return baidu_lng;
	}

	public String getCityid() {
		return cityid;
	}

	public int getJuli() {
		return juli;
	}

	public String getLable() {
		return lable;
	}

	public String getPinyin() {
		return pinyin;
	}

	public void setBaidu_lat(double baidu_lat) {
		this.baidu_lat = baidu_lat;
	}

	public void setBaidu_lng(double baidu_lng) {
		this.baidu_lng = baidu_lng;
	}

	public void setCityid(String cityid) {
		this.cityid = cityid;
	}

	public void setJuli(int juli) {
		this.juli = juli;
	}

	public void setLable(String lable) {
		this.lable = lable;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	@Override
	public String toString() {
		return "b_lable_search_nearby [cityid=" + cityid + ", lable=" + lable
				+ ", baidu_lat=" + baidu_lat + ", baidu_lng=" + baidu_lng
				+ ", pinyin=" + pinyin + ", juli=" + juli + "]";
	}

}
