/*
 * Holds one sub-picture entry of a title and two picture strings, pic500 and pic160;
 * H_hotel_pic.setReqdata fills its sub_pics list with these, and being Serializable they can be
 * written along with that list.
 */
package com.torvirex.hotel.model.m_hotel;

import java.io.Serializable;

public class H_hotel_pic_sub implements Serializable{
	private static final long serialVersionUID = 1L;
	private String title;
	private String pic500;
	private String pic160;
	public String getPic160() {
		return pic160;
	}
	public String getPic500() {
		return pic500;
	}
	public String getTitle() {
		return title;
	}
	public void setPic160(String pic160) {
		this.pic160 = pic160;
	}
	public void setPic500(String pic500) {
		this.pic500 = pic500;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	@Override
	public String toString() {
		return "h_hotel_pic_sub [title=" + title + ", pic500=" + pic500
				+ ", pic160=" + pic160 + "]";
	}
	
	
	
}
