/*
 * Holds one record with two city ids, a city name, liansuoid and liansuonum, through plain getters
 * and setters with no checks. toString prints every field under the label b_citychain.
 */
package com.torvirex.hotel.model.m_base;

/*
 * b_citychain
 */

public class B_citychain {

	/**
	 * oldcityid is an int while cityid is a String. They are separate fields, and neither setter
	 * updates the other.
	 */
	private int oldcityid;
	private String cityname;
    /**
     * The int fields stay 0 until set, so an unset liansuoid reads as 0.
     */
    private int liansuoid;
    private int liansuonum;
    private String cityid;
	public String getCityid() {
		return cityid;
	}
	public String getCityname() {
		return cityname;
	}
	public int getLiansuoid() {
		return liansuoid;
	}
	public int getLiansuonum() {
		return liansuonum;
	}
	public int getOldcityid() {
		return oldcityid;
	}
	public void setCityid(String cityid) {
		this.cityid = cityid;
	}
	public void setCityname(String cityname) {
		this.cityname = cityname;
	}
	public void setLiansuoid(int liansuoid) {
		this.liansuoid = liansuoid;
	}
	public void setLiansuonum(int liansuonum) {
		this.liansuonum = liansuonum;
	}
	public void setOldcityid(int oldcityid) {
		this.oldcityid = oldcityid;
	}
	@Override
	public String toString() {
		// Prints the int fields as numbers and a null cityname as "null".
		return "b_citychain [oldcityid=" + oldcityid + ", cityname="
				+ cityname + ", liansuoid=" + liansuoid + ", liansuonum="
				+ liansuonum + ", cityid=" + cityid + "]";
	}
    
    
}
