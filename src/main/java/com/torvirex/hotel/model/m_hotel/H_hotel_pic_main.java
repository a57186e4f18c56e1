/*
 * Carries the hid, hotelname and picture that H_hotel_pic.setRetHeader reads from a parsed header
 * and copies into itself; unlike H_hotel_pic, it is not Serializable.
 */
package com.torvirex.hotel.model.m_hotel;

public class H_hotel_pic_main {
	private int hid;
	private String hotelname;
	private String picture;
	public int getHid() {
		return hid;
	}
	public String getHotelname() {
		return hotelname;
	}
	public String getPicture() {
		return picture;
	}
	public void setHid(int hid) {
		this.hid = hid;
	}
	public void setHotelname(String hotelname) {
		this.hotelname = hotelname;
	}
	public void setPicture(String picture) {
		this.picture = picture;
	}

	@Override
	public String toString() {
		return "h_hotel_pic_main [hid=" + hid + ", hotelname=" + hotelname
				+ ", picture=" + picture + "]";
	}
	
	
	
}
