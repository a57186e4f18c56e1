/*
 * Holds one record with an area id, a city id, an area name and an int hotel count, through plain
 * getters and setters. toString prints every field under the label b_cityarea.
 */
package com.torvirex.hotel.model.m_base;

/*
 * b_ cityarea
 */
public class B_cityarea {

	/**
	 * areaid is a String here but an int in B_city, so matching the two needs a conversion.
	 */
	private String areaid;
	private String cityid;
	private String areaname;
	/**
	 * An int that defaults to 0 when never set.
	 */
	private int hotelNum;

	public String getAreaid() {
		return areaid;
	}

	public String getAreaname() {
		return areaname;
	}

	public String getCityid() {
		return cityid;
	}

	public int getHotelNum() {
		return hotelNum;
	}

	public void setAreaid(String areaid) {
		this.areaid = areaid;
	}

	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}

	public void setCityid(String cityid) {
		this.cityid = cityid;
	}

	public void setHotelNum(int hotelNum) {
		this.hotelNum = hotelNum;
	}

	@Override
	public String toString() {
		return "b_cityarea [areaid=" + areaid + ", cityid=" + cityid
				+ ", areaname=" + areaname + ", hotelNum=" + hotelNum + "]";
	}

}
