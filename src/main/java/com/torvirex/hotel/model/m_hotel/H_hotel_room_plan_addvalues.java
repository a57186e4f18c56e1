/*
 * Serializable bean for the value-added service price of a plan. H_hotel_room_plan.setAddValues
 * creates it from the JSON read under "AddValue", and display rows receive the same object by
 * reference. It only stores values: flags and options such as IsInclude, IsAdd, PriceDefaultOption
 * and SinglePriceOption are ints, and PriceNumber and SinglePrice stay strings, so nothing here
 * calculates prices.
 */
package com.torvirex.hotel.model.m_hotel;

import java.io.Serializable;

//增值服务价格

public class H_hotel_room_plan_addvalues  implements Serializable{

	/**
	 * Fixed explicitly, so rows serialized with this class stay readable after a recompile as long
	 * as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	//传入字段
	private int AddValueID;
	private String BusinessCode; 
	private int IsInclude; 
	private int IncludedCount; 
	private String CurrencyCode; 
	private int PriceDefaultOption; 
	/**
	 * Text, not a number: callers must convert it before doing arithmetic, and it is null unless
	 * set.
	 */
	private String PriceNumber; 
	private int IsAdd; 
	private int SinglePriceOption; 
	/**
	 * Also kept as text, like PriceNumber, so the same conversion is needed before any sum.
	 */
	private String SinglePrice;
	private String Description;
	
	
	
	public int getAddValueID() {
		return AddValueID;
	}
	public String getBusinessCode() {
		return BusinessCode;
	}
	public String getCurrencyCode() {
		return CurrencyCode;
	}
	public String getDescription() {
		return Description;
	}
	public int getIncludedCount() {
		return IncludedCount;
	}
	public int getIsAdd() {
		return IsAdd;
	}
	public int getIsInclude() {
		return IsInclude;
	}
	public int getPriceDefaultOption() {
		return PriceDefaultOption;
	}
	public String getPriceNumber() {
		return PriceNumber;
	}
	public String getSinglePrice() {
		return SinglePrice;
	}
	public int getSinglePriceOption() {
		return SinglePriceOption;
	}
	public void setAddValueID(int addValueID) {
		// The field is capitalized and the parameter is not, so the plain assignment is
		// unambiguous without this.
		AddValueID = addValueID;
	}
	public void setBusinessCode(String businessCode) {
		BusinessCode = businessCode;
	}
	public void setCurrencyCode(String currencyCode) {
		CurrencyCode = currencyCode;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public void setIncludedCount(int includedCount) {
		IncludedCount = includedCount;
	}
	public void setIsAdd(int isAdd) {
		IsAdd = isAdd;
	}
	public void setIsInclude(int isInclude) {
		IsInclude = isInclude;
	}
	public void setPriceDefaultOption(int priceDefaultOption) {
		PriceDefaultOption = priceDefaultOption;
	}
	public void setPriceNumber(String priceNumber) {
		PriceNumber = priceNumber;
	}
	public void setSinglePrice(String singlePrice) {
		SinglePrice = singlePrice;
	}
	public void setSinglePriceOption(int singlePriceOption) {
		SinglePriceOption = singlePriceOption;
	}
	@Override
	public String toString() {
		// Prints all eleven fields in declaration order.
		return "h_hotel_room_plan_addvalues [AddValueID=" + AddValueID + ", BusinessCode="
				+ BusinessCode + ", IsInclude=" + IsInclude
				+ ", IncludedCount=" + IncludedCount + ", CurrencyCode="
				+ CurrencyCode + ", PriceDefaultOption=" + PriceDefaultOption
				+ ", PriceNumber=" + PriceNumber + ", IsAdd=" + IsAdd
				+ ", SinglePriceOption=" + SinglePriceOption
				+ ", SinglePrice=" + SinglePrice + ", Description="
				+ Description + "]";
	}

	
	
	
}
