/*
 * Holds one price plan of a room. setAddValues, setCardrule, setDate and setDescription each keep
 * the raw value and, unless its string form is "null", have JsonBeanParser turn that string into
 * the matching _final field: an H_hotel_room_plan_addvalues read with the "AddValue" head, an
 * H_hotel_price_cardrule, a list of H_hotel_plan_date and an H_hotel_plan_description.
 * H_hotel_price_room creates these plans when it parses its plans, and H_hotel_price copies the
 * _final fields and the scalar fields into display rows.
 */
package com.torvirex.hotel.model.m_hotel;

import com.torvirex.hotel.json.JsonBeanParser;

import java.util.ArrayList;

//价格
public class H_hotel_room_plan {
	
	
	
	//--自定义get set 属性
	private H_hotel_room_plan_addvalues AddValues_final;
	private H_hotel_price_cardrule cardrule_final;
	private ArrayList date_final;
	private H_hotel_plan_description description_final;
	
	
	
	//原始传入字段--------------------------------------------
	private Object AddValues;
	/**
	 * Raw inputs as passed to their setters; toString prints only the parsed counterparts.
	 */
	private Object cardrule;
	private Object date;
	private Object description;
	
	private int planid;
	private String planname;
	private int totalprice;
	private String priceCode;
	
	private int iscard;

	private String carddesc;
	private int jiangjin;

	private int menshi;
	/**
	 * Plan status; display rows receive it as status_2, not status.
	 */
	private int status;
	
	public Object getAddValues() {
		return AddValues;
	}
	public H_hotel_room_plan_addvalues getAddValues_final() {
		return AddValues_final;
	}
	public String getCarddesc() {
		return carddesc;
	}
	public Object getCardrule() {
		return cardrule;
	}
	public H_hotel_price_cardrule getCardrule_final() {
		return cardrule_final;
	}
	public Object getDate() {
		return date;
	}
	public ArrayList getDate_final() {
		return date_final;
	}
	public Object getDescription() {
		return description;
	}
	public H_hotel_plan_description getDescription_final() {
		return description_final;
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
	public int getPlanid() {
		return planid;
	}
	public String getPlanname() {
		return planname;
	}
	public String getPriceCode() {
		return priceCode;
	}
	public int getStatus() {
		return status;
	}
	public int getTotalprice() {
		return totalprice;
	}
	public void setAddValues(Object addValues) {
		// Each raw setter calls toString first, so a null argument throws; only the exact text
		// "null" skips parsing and leaves the _final field as it was.
		if(!addValues.toString().equals("null"))
		{
			// Read with parseObjectWithHead and the name "AddValue", while cardrule and
			// description use parseObjectWithoutHead.
			H_hotel_room_plan_addvalues addValuesBean=(H_hotel_room_plan_addvalues)JsonBeanParser.parseObjectWithHead(addValues.toString(),"AddValue",H_hotel_room_plan_addvalues.class);
			setAddValues_final(addValuesBean);
		}
		
		// Stored after parsing, so a parser exception leaves AddValues and AddValues_final
		// unchanged; the other raw setters follow the same order.
		this.AddValues = addValues;
	}
	public void setAddValues_final(H_hotel_room_plan_addvalues addValues_final) {
		AddValues_final = addValues_final;
	}
	public void setCarddesc(String carddesc) {
		this.carddesc = carddesc;
	}
	public void setCardrule(Object cardrule) {
		if(!cardrule.toString().equals("null"))
		{
			H_hotel_price_cardrule cardruleBean=(H_hotel_price_cardrule)JsonBeanParser.parseObjectWithoutHead(cardrule.toString(),H_hotel_price_cardrule.class);
			setCardrule_final(cardruleBean);
		}
		
		this.cardrule = cardrule;
	}
	public void setCardrule_final(H_hotel_price_cardrule cardrule_final) {
		this.cardrule_final = cardrule_final;
	}
	/**
	 * Parses a JSON list of H_hotel_plan_date into date_final. An empty list yields an empty
	 * date_final, while "null" leaves date_final unchanged. date must not be null.
	 */
	public void setDate(Object date) {
		
		if(!date.toString().equals("null"))
		{
			ArrayList parsed=JsonBeanParser.parseObjectList(date.toString(),H_hotel_plan_date.class);
			int datelen=parsed.size();
			ArrayList result=new ArrayList();
			for (int i = 0; i < datelen; i++) {
				H_hotel_plan_date oneitem=(H_hotel_plan_date)parsed.get(i);
				result.add(oneitem);
			}
			setDate_final(result);
		}
		
		this.date = date;
	}
	public void setDate_final(ArrayList date_final) {
		this.date_final = date_final;
	}
	public void setDescription(Object description) {
		if(!description.toString().equals("null"))
		{
			// On success, this replaces any earlier description_final; the object is later shared
			// by reference with display rows.
			H_hotel_plan_description descriptionBean=(H_hotel_plan_description)JsonBeanParser.parseObjectWithoutHead(description.toString(),H_hotel_plan_description.class);
			setDescription_final(descriptionBean);
		}
		this.description = description;
	}
	public void setDescription_final(H_hotel_plan_description description_final) {
		this.description_final = description_final;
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
	public void setPlanid(int planid) {
		this.planid = planid;
	}
	public void setPlanname(String planname) {
		this.planname = planname;
	}
	public void setPriceCode(String priceCode) {
		this.priceCode = priceCode;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTotalprice(int totalprice) {
		this.totalprice = totalprice;
	}
	@Override
	public String toString() {
		// Shows the parsed _final fields and the scalar fields, leaving out AddValues, cardrule,
		// date and description.
		return "h_hotel_room_plan [planid=" + planid + ", planname=" + planname
				+ ", totalprice=" + totalprice + ", priceCode=" + priceCode
				+ ", AddValues_final=" + AddValues_final + ", iscard="
				+ iscard + ", cardrule_final=" + cardrule_final
				+ ", carddesc=" + carddesc + ", jiangjin=" + jiangjin
				+ ", date_final=" + date_final + ", description_final="
				+ description_final + ", menshi=" + menshi + ", status="
				+ status + "]";
	}
	



	
	
	
}
