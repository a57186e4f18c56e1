/*
 * Holds one passenger's ticket details as thirteen String fields with plain accessors. Twelve
 * start as the empty string, so a getter for a field never set returns "" rather than null; id
 * alone starts null. Setters store whatever they get, null included, so a later null replaces the
 * "" default.
 */
package com.torvirex.train.model;

import java.io.Serializable;

/**
 * 车票信息
 */
public class TicketInfo implements Serializable {

	/**
	 * passengerTickets and oldPassengers are single strings; nothing here splits, joins or checks
	 * them against the individual passenger fields below.
	 */
	private String passengerTickets = "";
	private String oldPassengers = "";
	/**
	 * seatTypeCode and seatDetailSelect are not linked: setting one leaves the other at its
	 * current value.
	 */
	private String seatTypeCode = "";
	private String seatDetailSelect = "";
	/**
	 * id has no initializer, so new TicketInfo().getId() returns null while new
	 * TicketInfo().getCardNo() returns the empty string; callers testing for unset values need a
	 * different check for each.
	 */
	private String id;
	private String seatDetail = "";
	private String ticketTypeCode = "";
	private String passengerName = "";
	private String cardTypeCode = "";
	private String cardNo = "";
	private String mobileNo = "";
	private String remark = "";
	/**
	 * payTime is text with an empty default and no format check.
	 */
	private String payTime = "";

	public String getPassengerTickets() {
		return passengerTickets;
	}

	public void setPassengerTickets(String passengerTickets) {
		this.passengerTickets = passengerTickets;
	}

	public String getOldPassengers() {
		return oldPassengers;
	}

	public void setOldPassengers(String oldPassengers) {
		this.oldPassengers = oldPassengers;
	}

	public String getSeatTypeCode() {
		return seatTypeCode;
	}

	public void setSeatTypeCode(String seatTypeCode) {
		this.seatTypeCode = seatTypeCode;
	}

	public String getSeatDetailSelect() {
		return seatDetailSelect;
	}

	public void setSeatDetailSelect(String seatDetailSelect) {
		this.seatDetailSelect = seatDetailSelect;
	}

	public String getSeatDetail() {
		return seatDetail;
	}

	public void setSeatDetail(String seatDetail) {
		this.seatDetail = seatDetail;
	}

	public String getTicketTypeCode() {
		return ticketTypeCode;
	}

	public void setTicketTypeCode(String ticketTypeCode) {
		this.ticketTypeCode = ticketTypeCode;
	}

	public String getPassengerName() {
		return passengerName;
	}

	public void setPassengerName(String passengerName) {
		this.passengerName = passengerName;
	}

	public String getCardTypeCode() {
		return cardTypeCode;
	}

	public void setCardTypeCode(String cardTypeCode) {
		this.cardTypeCode = cardTypeCode;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

}
