/*
 * Collects one order's contact, journey and passenger details as nineteen String fields, each null
 * until set and stored as given. Every field has a setter, but the private fields without getters
 * can leave the object only through Java serialization or reflection.
 */
package com.torvirex.train.model;

import java.io.Serializable;

public class TrainOrder implements Serializable {
	/**
	 * contactName and passengerName are separate; setting one never fills the other, so the
	 * contact and the traveller can differ.
	 */
	private String contactName;
	private String orderId; // 订单ID
	private String cardTypeCode;
	/**
	 * cardNo and idNo are also kept apart; only cardNo has a getter.
	 */
	private String cardNo;
	private String mobileNo;
	private String fromStation;
	private String toStation;
	private String startDate;
	private String startTime;
	/**
	 * duration is stored text, not derived from startDate or startTime.
	 */
	private String duration;
	private String price;
	private String passengerName;
	private String idNo;
	/**
	 * coach and seatNo are free text; no method joins them into a seat label.
	 */
	private String coach;
	private String seatNo;
	private String status;
	private String remark;
	private String payTime;
	/**
	 * expireTime and payTime are plain strings with no ordering check between them.
	 */
	private String expireTime;
	
	/**
	 * Only contactName, cardTypeCode, cardNo and mobileNo have getters; the other fields can be set
	 * but not read back through this class.
	 */
	public String getContactName() {
		return contactName;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getCardTypeCode() {
		return cardTypeCode;
	}
	public void setContactName(String contactName) {
		this.contactName = contactName;
	}
	public String getCardNo() {
		return cardNo;
	}
	public void setFromStation(String fromStation) {
		this.fromStation = fromStation;
	}
	public String getMobileNo() {
		return mobileNo;
	}
	public void setToStation(String toStation) {
		this.toStation = toStation;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setCardTypeCode(String cardTypeCode) {
		this.cardTypeCode = cardTypeCode;
	}
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setPassengerName(String passengerName) {
		this.passengerName = passengerName;
	}
	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}
	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}
	public void setCoach(String coach) {
		this.coach = coach;
	}
	public void setSeatNo(String seatNo) {
		this.seatNo = seatNo;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}
	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}
}
