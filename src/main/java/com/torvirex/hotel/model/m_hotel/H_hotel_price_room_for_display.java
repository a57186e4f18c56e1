/*
 * Serializable flat row joining one room with one of its price plans, built by
 * H_hotel_price.getRooms_display. The fields from rid to AvailableAmount are copied from
 * H_hotel_price_room, and the fields from planid to status_2 from H_hotel_room_plan. Two rooms
 * with 2 and 3 plans give 5 rows, each repeating its room's values. The plan's status goes into
 * status_2, so it does not overwrite the room's status. Nested values such as AddValues_final,
 * cardrule_final, date_final and description_final are assigned by reference, so a row and its
 * plan hold the same objects.
 */
package com.torvirex.hotel.model.m_hotel;

import java.io.Serializable;
import java.util.ArrayList;

//显示的房间信息

public class H_hotel_price_room_for_display implements Serializable{
	private static final long serialVersionUID = 1L;
	//原始传入字段--------------------------------------------
	private int rid;
	private String title;
	private String adsl;
	private String bed;
	private String area;
	private String floor;
	/**
	 * Room status from H_hotel_price_room.getStatus; the plan's status is kept apart in status_2.
	 */
	private int status;
	private String notes;
	private String AvailableAmount;
	
	//--自定义get set 属性
	private ArrayList img_final;
	
	/**
	 * From here on the fields come from one H_hotel_room_plan; rows for the same room differ only
	 * in these.
	 */
	private int planid;
	private String planname;
	private int totalprice;
	private String priceCode;
	/**
	 * Same object the plan holds, so a change made through a row is also seen through the plan and
	 * through any other row built from that plan.
	 */
	private H_hotel_room_plan_addvalues AddValues_final;
	private int iscard;
	private H_hotel_price_cardrule cardrule_final;
	private String carddesc;
	private int jiangjin;
	/**
	 * The plan's own list of H_hotel_plan_date items, not a copy; it is null when the plan never
	 * received a date other than "null".
	 */
	private ArrayList date_final;
	private H_hotel_plan_description description_final;
	private int menshi;
	/**
	 * Set from H_hotel_room_plan.getStatus when the row is built.
	 */
	private int status_2;
	
	
	public H_hotel_room_plan_addvalues getAddValues_final() {
		return AddValues_final;
	}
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
	public String getCarddesc() {
		return carddesc;
	}
	public H_hotel_price_cardrule getCardrule_final() {
		return cardrule_final;
	}
	public ArrayList getDate_final() {
		return date_final;
	}
	public H_hotel_plan_description getDescription_final() {
		return description_final;
	}
	public String getFloor() {
		return floor;
	}
	public ArrayList getImg_final() {
		return img_final;
	}
	public int getIscard() {
		return iscard;
	}
	public int getJiangjin() {
		return jiangjin;
	}
	public int getMenshi() {
		return menshi;
	}
	public String getNotes() {
		return notes;
	}
	public int getPlanid() {
		return planid;
	}
	public String getPlanname() {
		return planname;
	}
	public String getPriceCode() {
		return priceCode;
	}
	public int getRid() {
		return rid;
	}
	public int getStatus() {
		return status;
	}
	public int getStatus_2() {
		return status_2;
	}
	public String getTitle() {
		return title;
	}
	public int getTotalprice() {
		return totalprice;
	}
	public void setAddValues_final(H_hotel_room_plan_addvalues addValues_final) {
		AddValues_final = addValues_final;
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
	public void setCarddesc(String carddesc) {
		this.carddesc = carddesc;
	}
	public void setCardrule_final(H_hotel_price_cardrule cardrule_final) {
		this.cardrule_final = cardrule_final;
	}
	public void setDate_final(ArrayList date_final) {
		this.date_final = date_final;
	}
	public void setDescription_final(H_hotel_plan_description description_final) {
		this.description_final = description_final;
	}
	public void setFloor(String floor) {
		this.floor = floor;
	}
	public void setImg_final(ArrayList img_final) {
		this.img_final = img_final;
	}
	public void setIscard(int iscard) {
		this.iscard = iscard;
	}
	public void setJiangjin(int jiangjin) {
		this.jiangjin = jiangjin;
	}
	public void setMenshi(int menshi) {
		this.menshi = menshi;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
	public void setPlanid(int planid) {
		this.planid = planid;
	}
	public void setPlanname(String planname) {
		this.planname = planname;
	}
	public void setPriceCode(String priceCode) {
		this.priceCode = priceCode;
	}
	public void setRid(int rid) {
		this.rid = rid;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setStatus_2(int status_2) {
		this.status_2 = status_2;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTotalprice(int totalprice) {
		this.totalprice = totalprice;
	}
	@Override
	public String toString() {
		// Nested beans and lists print through their own toString, and null fields print as
		// "null".
		return "H_hotel_price_room_for_display [rid=" + rid + ", title=" + title + ", adsl=" + adsl + ", bed=" + bed
				+ ", area=" + area + ", floor=" + floor + ", status=" + status + ", notes=" + notes
				+ ", AvailableAmount=" + AvailableAmount + ", img_final=" + img_final + ", planid=" + planid
				+ ", planname=" + planname + ", totalprice=" + totalprice + ", priceCode=" + priceCode
				+ ", AddValues_final=" + AddValues_final + ", iscard=" + iscard + ", cardrule_final=" + cardrule_final
				+ ", carddesc=" + carddesc + ", jiangjin=" + jiangjin + ", date_final=" + date_final
				+ ", description_final=" + description_final + ", menshi=" + menshi + ", status_2=" + status_2 + "]";
	}




	
	
}
