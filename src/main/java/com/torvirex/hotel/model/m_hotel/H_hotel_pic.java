/*
 * Turns raw response parts into a hotel picture bean: setRetHeader parses its argument's text into
 * an H_hotel_pic_main and copies hid, hotelname and picture from it, and setReqdata parses its
 * argument's text into a fresh list of H_hotel_pic_sub. The raw objects are kept too, but setHid,
 * setSub_pics and the like called afterwards overwrite the parsed values without touching the raw
 * ones, so the last call decides.
 */
package com.torvirex.hotel.model.m_hotel;

import com.torvirex.hotel.json.JsonBeanParser;

import java.io.Serializable;
import java.util.ArrayList;

public class H_hotel_pic implements Serializable{
	private static final long serialVersionUID = 1L;
	private String error;
	private ArrayList sub_pics;
	private Object reqdata;
	private Object retHeader;

	private String retcode;
	private int retmsg;
	private int hid;
	private String hotelname;
	private String picture;
	public String getError() {
		return error;
	}
	public int getHid() {
		return hid;
	}
	public String getHotelname() {
		return hotelname;
	}
	public String getPicture() {
		return picture;
	}
	public Object getReqdata() {
		return reqdata;
	}
	public Object getRetHeader() {
		return retHeader;
	}
	public String getRetcode() {
		return retcode;
	}
	public int getRetmsg() {
		return retmsg;
	}
	public ArrayList getSub_pics() {
		return sub_pics;
	}
	
	public void setError(String error) {
		this.error = error;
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
	/**
	 * 
	 * 功能:将业务数据解析成可用javaBean数据<br>
	 *		设置子图片列表
	 * @param reqdata
	 */
	public void setReqdata(Object reqdata) {
		// A new list is built on each call, so an empty parse gives an empty sub_pics rather than
		// null; reqdata.toString() runs first, so a null argument throws before any field changes,
		// and each element must be an H_hotel_pic_sub or the cast throws.
		ArrayList subPics = new ArrayList();
		ArrayList list = JsonBeanParser.parseObjectsWithRandomHead(reqdata.toString(),H_hotel_pic_sub.class);
		
		int size = list.size();
		for (int i = 0; i < size; i++) {
			H_hotel_pic_sub subPic = (H_hotel_pic_sub) list.get(i);
			subPics.add(subPic);
		}
		this.sub_pics = subPics;
		this.reqdata = reqdata;
	}
	
	public void setRetHeader(Object retHeader) {
		// The parsed result is used at once, so the parser must return an object; the three copied
		// fields are set before retHeader itself is stored.
		H_hotel_pic_main main = (H_hotel_pic_main) JsonBeanParser.parseObjectWithoutHead(retHeader.toString(), H_hotel_pic_main.class);
		this.hid = main.getHid();
		this.hotelname = main.getHotelname();
		this.picture =  main.getPicture();
		this.retHeader = retHeader;
	}
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	public void setRetmsg(int retmsg) {
		this.retmsg = retmsg;
	}
	public void setSub_pics(ArrayList sub_pics) {
		this.sub_pics = sub_pics;
	}
	
	@Override
	public String toString() {
		// Leaves out error, retHeader, retcode and retmsg.
		return "h_hotel_pic [hid=" + hid
				+ ", hotelname=" + hotelname + ", picture=" + picture
				+ ", reqdata=" + reqdata + ", sub_pics=" + sub_pics + "]";
	}
	
	
	
}
