/*
 * Holds three free-text Strings for a plan, AddValues, Promotion and GaranteeRule, as a
 * serializable bean with plain accessors.
 */
package com.torvirex.hotel.model.m_hotel;

import java.io.Serializable;

public class H_hotel_plan_description implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The fields start with a capital, so the setters assign them without this; a parameter
	 * renamed to the exact field name would make that a self-assignment and leave the field null.
	 */
	private String AddValues;
	private String Promotion;
	private String GaranteeRule;
	public String getAddValues() {
		return AddValues;
	}
	public String getGaranteeRule() {
		return GaranteeRule;
	}
	public String getPromotion() {
		return Promotion;
	}
	public void setAddValues(String addValues) {
		AddValues = addValues;
	}
	public void setGaranteeRule(String garanteeRule) {
		GaranteeRule = garanteeRule;
	}
	public void setPromotion(String promotion) {
		Promotion = promotion;
	}
	@Override
	public String toString() {
		
		return "h_hotel_plan_description [AddValues=" + AddValues
				+ ", Promotion=" + Promotion + ", GaranteeRule=" + GaranteeRule
				+ "]";
	}
	
}
