/*
 * Holds one record with a title and an int paixu, through plain getters and setters. toString
 * prints both under the label b_subway_station.
 */
package com.torvirex.hotel.model.m_base;

/*
 * b_subway_station
 */
public class B_subway_station {

	private String title;
	private int paixu;

	public int getPaixu() {
		return paixu;
	}

	public String getTitle() {
		return title;
	}

	public void setPaixu(int paixu) {
		this.paixu = paixu;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return "b_subway_station [title=" + title + ", paixu=" + paixu + "]";
	}

}
