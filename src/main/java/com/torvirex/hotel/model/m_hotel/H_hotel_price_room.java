/*
 * Holds one room from the price feed, keeping the raw plans and img values as passed in, with
 * parsed lists beside them. setPlans and setImg each take the string form of their argument and
 * have JsonBeanParser turn it into a list of H_hotel_room_plan or H_img beans, stored in
 * plans_final or img_final. H_hotel_price later reads plans_final to build one display row per
 * plan.
 */
package com.torvirex.hotel.model.m_hotel;

import com.torvirex.hotel.json.JsonBeanParser;

import java.util.ArrayList;

//房间
public class H_hotel_price_room {

	//原始传入字段--------------------------------------------
	private ArrayList plans_final;
	private ArrayList img_final;
	
	
	/**
	 * Raw plans value; setPlans parses its toString before storing it here.
	 */
	private Object plans;
	private Object img;
	private int rid;
	private String title;
	private String adsl;
	private String bed;
	private String area;
	private String floor;
	private int status;
	private String notes;
	private String AvailableAmount;
	
	
	//--自定义get set 属性
	public String getAdsl() {
		return adsl;
	}
	public String getArea() {
		return area;
	}
	public String getAvailableAmount() {
		return AvailableAmount;
	}
	public String getBed() {
		return bed;
	}
	public String getFloor() {
		return floor;
	}
	public Object getImg() {
		return img;
	}
	public ArrayList getImg_final() {
		return img_final;
	}
	public String getNotes() {
		return notes;
	}
	public Object getPlans() {
		return plans;
	}
	public ArrayList getPlans_final() {
		return plans_final;
	}
	public int getRid() {
		return rid;
	}
	public int getStatus() {
		return status;
	}
	public String getTitle() {
		return title;
	}
	public void setAdsl(String adsl) {
		this.adsl = adsl;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public void setAvailableAmount(String availableAmount) {
		AvailableAmount = availableAmount;
	}
	public void setBed(String bed) {
		this.bed = bed;
	}
	public void setFloor(String floor) {
		this.floor = floor;
	}
	/**
	 * When the string form of img is "null", img_final is left as it was, but the raw value is
	 * still stored. img itself must not be null. The raw field is assigned last, so a parse
	 * exception leaves both fields unchanged.
	 */
	public void setImg(Object img) {
		if(!img.toString().equals("null"))
		{
			ArrayList parsed=JsonBeanParser.parseObjectList(img.toString(),H_img.class);
			int imgLen=parsed.size();
			ArrayList result=new ArrayList();
			for (int j = 0; j < imgLen; j++) {
				H_img value=(H_img)parsed.get(j);
				result.add(value);
			}
			setImg_final(result);
		}
		
		this.img = img;
	}
	public void setImg_final(ArrayList img_final) {
		this.img_final = img_final;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
	public void setPlans(Object plans) {
		// The exact text "null" skips parsing, so plans_final keeps its earlier value, which is
		// null on a new room; H_hotel_price then makes no rows for this room. A null argument
		// throws NullPointerException here.
		if(!plans.toString().equals("null"))
		{

			ArrayList parsed=JsonBeanParser.parseObjectList(plans.toString(),H_hotel_room_plan.class);
			int plansLen=parsed.size();
			ArrayList result=new ArrayList();
			// Each element is cast to H_hotel_room_plan, so an element of another type throws
			// before plans_final is replaced.
			for (int i = 0; i < plansLen; i++) {
				H_hotel_room_plan value=(H_hotel_room_plan)parsed.get(i);
				result.add(value);
			}
			setPlans_final(result);
		}
		
		
		// Stored after parsing, so a parser exception leaves both plans and plans_final unchanged.
		this.plans = plans;
	}
	public void setPlans_final(ArrayList plans_final) {
		this.plans_final = plans_final;
	}
	public void setRid(int rid) {
		this.rid = rid;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	
	
}
