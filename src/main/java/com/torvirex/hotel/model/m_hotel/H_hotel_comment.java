/*
 * Holds one comment entry for a hotel as a serializable bean of private fields with getter and
 * setter pairs and a toString over all of them. Its one rule is that hid and hotelid carry the
 * same value: each of their two setters writes both fields.
 */
package com.torvirex.hotel.model.m_hotel;

import java.io.Serializable;

public class H_hotel_comment implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String cityid;
	/**
	 * Because setHid and setHotelid both overwrite both fields, the last call wins: setHotelid(5)
	 * then setHid(7) leaves hid and hotelid at 7, and toString then prints 7 twice.
	 */
	private int hotelid;
	private int hid;
	private String hotelname;
	/**
	 * time is a plain int that the class only stores and returns; no unit or format is applied
	 * here.
	 */
	private int time;
	private String username;
	private String content;
	/**
	 * df_haoping is an int here but a String in H_hotel and H_hotel_info, and cityid is a String
	 * here but an int in H_hotel.
	 */
	private int df_haoping;
	private int df_jiangjin;
	private String yinxiang;
	private String renqun;
	
	
	
	public String getCityid() {
		return cityid;
	}
	public String getContent() {
		return content;
	}
	public int getDf_haoping() {
		return df_haoping;
	}
	public int getDf_jiangjin() {
		return df_jiangjin;
	}
	public int getHid() {
		return hid;
	}
	public int getHotelid() {
		return hotelid;
	}
	public String getHotelname() {
		return hotelname;
	}
	public String getRenqun() {
		return renqun;
	}
	public int getTime() {
		return time;
	}
	public String getUsername() {
		return username;
	}
	public String getYinxiang() {
		return yinxiang;
	}
	public void setCityid(String cityid) {
		this.cityid = cityid;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setDf_haoping(int df_haoping) {
		this.df_haoping = df_haoping;
	}
	public void setDf_jiangjin(int df_jiangjin) {
		this.df_jiangjin = df_jiangjin;
	}
	public void setHid(int hid) {
		this.hid = hid;
		// Both fields end up holding the argument, as in setHotelid, so hid and hotelid always
		// agree.
		this.hotelid = hid;
	}
	public void setHotelid(int hotelid) {
		this.hid = hotelid;
		this.hotelid = hotelid;
	}
	public void setHotelname(String hotelname) {
		this.hotelname = hotelname;
	}
	public void setRenqun(String renqun) {
		this.renqun = renqun;
	}
	public void setTime(int time) {
		this.time = time;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setYinxiang(String yinxiang) {
		this.yinxiang = yinxiang;
	}
	@Override
	public String toString() {
		return "h_hotel_comment [cityid=" + cityid + ", hotelid=" + hotelid
				+ ", hid=" + hid + ", hotelname=" + hotelname + ", time="
				+ time + ", username=" + username + ", content=" + content
				+ ", df_haoping=" + df_haoping + ", df_jiangjin=" + df_jiangjin
				+ ", yinxiang=" + yinxiang + ", renqun=" + renqun + "]";
	}
	
}
