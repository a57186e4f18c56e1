/*
 * Holds one record of four fields, all kept as strings, through plain getters and setters.
 * toString prints every field under the label b_cbd for logging.
 */
package com.torvirex.hotel.model.m_base;

/*
 * b_cbd
 */
public class B_cbd {
	
	private String cbd_id; 
	/**
	 * Because the field names begin with a capital letter, setCityID and setCBD_Name can assign
	 * without using this, since their parameters start with a lower-case letter.
	 */
	private String CityID;
	private String CBD_Name;
	/**
	 * hotelnum is a String here, while B_chain and B_city keep their hotel counts as int.
	 */
	private String hotelnum;
    
	public String getCBD_Name() {
		return CBD_Name;
	}
	public String getCbd_id() {
		return cbd_id;
	}
	public String getCityID() {
		return CityID;
	}
	public String getHotelnum() {
		return hotelnum;
	}
	public void setCBD_Name(String cBD_Name) {
		CBD_Name = cBD_Name;
	}
	public void setCbd_id(String cbd_id) {
		this.cbd_id = cbd_id;
	}
	public void setCityID(String cityID) {
		CityID = cityID;
	}
	public void setHotelnum(String hotelnum) {
		this.hotelnum = hotelnum;
	}
	@Override
	public String toString() {
		return "b_cbd [cbd_id=" + cbd_id + ", CityID=" + CityID
				+ ", CBD_Name=" + CBD_Name + ", hotelnum=" + hotelnum + "]";
	}
	

}
