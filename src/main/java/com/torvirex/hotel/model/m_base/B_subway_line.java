/*
 * Holds one record with an int zhuantiid, a title, a String cityid, a city name and an int paixu,
 * through plain getters and setters. Nothing is checked. toString prints every field under the
 * label b_subway_line.
 */
package com.torvirex.hotel.model.m_base;

/*
 * b_subway_line
 */
public class B_subway_line {
	private int zhuantiid;
	private String title;
	/**
	 * cityid is a String here, while B_lable keeps its cityid as an int.
	 */
	private String cityid;
	private String cityname;
	/**
	 * paixu defaults to 0, so records that never set it compare equal on this field.
	 */
	private int paixu;

	public String getCityid() {
		return cityid;
	}

	public String getCityname() {
		return cityname;
	}

	public int getPaixu() {
		return paixu;
	}

	public String getTitle() {
		return title;
	}

	public int getZhuantiid() {
		return zhuantiid;
	}

	public void setCityid(String cityid) {
		this.cityid = cityid;
	}

	public void setCityname(String cityname) {
		this.cityname = cityname;
	}

	public void setPaixu(int paixu) {
		this.paixu = paixu;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setZhuantiid(int zhuantiid) {
		this.zhuantiid = zhuantiid;
	}

	@Override
	public String toString() {
		return "b_subway_line [zhuantiid=" + zhuantiid + ", title=" + title
				+ ", cityid=" + cityid + ", cityname=" + cityname + ", paixu="
				+ paixu + "]";
	}

}
