/*
 * Holds one train result or ticket row as forty-five String fields, all null until set and stored
 * as given. Every field has a setter, but only twenty-six have getters, and several getters are
 * named differently from their setters. No method derives, checks or links one field from another,
 * and there is no toString, so printing an instance shows only the default Object form.
 */
package com.torvirex.train.model;

import java.io.Serializable;

public class TrainDetail implements Serializable {

    /**
     * fromTelecode, toTelecode and trainClass have setters but no getters, so their values can be
     * stored here but not read back through this class.
     */
    private String fromTelecode;
    private String toTelecode;
    private String trainClass;
    /**
     * startStation and endStation are read through getStartStationName and getEndStationName;
     * under the JavaBeans naming rules these pair with no setter, so bean tools see startStation
     * as write-only and startStationName as a separate read-only property.
     */
    private String startStation;
    private String endStation;
    /**
     * The ten seat fields, businessSeat to noSeat, hold the tickets left as text, so callers must
     * parse them. Getters return exactly what was set, or null.
     */
    private String deluxeSoftSleeper;
    /**
     * fromPinyin and dayDifference have no getter; the values are kept but not exposed.
     */
    private String fromPinyin;
    private String softSleeper;
    private String softSeat;
    private String specialSeat;
    /**
     * noSeat holds the tickets left without a seat. dayDifference is separate from arriveTime and
     * duration below; setting one never updates the others.
     */
    private String noSeat;
    private String dayDifference;
    /**
     * hardSleeper holds the hard sleeper tickets left; it is unrelated to extra and remark.
     */
    private String hardSleeper;
    private String hardSeat;
    private String secondClassSeat;
    private String firstClassSeat;
    private String businessSeat;
    private String seatPrices;
    
    /**
     * sequence, toStation and startDate have setters only. toStation is separate from endStation,
     * and getEndStationName never reads it.
     */
    private String sequence;
    private String trainNo;
    private String trainCode;
    private String toStation;
    private String startDate;
    private String startTime;
    private String arriveTime;
    private String duration;
    /**
     * seatType and seatNo are stored independently of the per-seat ticket counts above.
     */
    private String seatType;
    private String seatNo;
    /**
     * price, seatPrices and ticketPrice are three independent fields; nothing keeps them in step.
     */
    private String price;
    /**
     * status and remark are free text with getters; nothing limits their values.
     */
    private String status;
    private String remark;
    /**
     * Of the fields from orderId to extra, only expireTime, coachName and tag have getters;
     * orderId, payTime, ticketType, seatName, passengerName, idNo, idType, ticketNo, ticketPrice,
     * insurance and extra are set-only.
     */
    private String orderId;
    private String payTime;
    private String expireTime;
    private String ticketType;
    private String seatName;
    private String coachName;
    private String passengerName;
    private String idNo;
    private String idType;
    private String ticketNo;
    private String ticketPrice;
    private String insurance;
    private String tag;
    private String extra;
    
	public void setFromTelecode(String fromTelecode) {
		this.fromTelecode = fromTelecode;
	}
	public void setToTelecode(String toTelecode) {
		this.toTelecode = toTelecode;
	}
	public void setTrainClass(String trainClass) {
		this.trainClass = trainClass;
	}
	public void setStartStation(String startStation) {
		this.startStation = startStation;
	}
	public void setEndStation(String endStation) {
		this.endStation = endStation;
	}
	public void setDeluxeSoftSleeper(String deluxeSoftSleeper) {
		this.deluxeSoftSleeper = deluxeSoftSleeper;
	}
	public void setFromPinyin(String fromPinyin) {
		this.fromPinyin = fromPinyin;
	}
	public void setSoftSleeper(String softSleeper) {
		this.softSleeper = softSleeper;
	}
	public void setSoftSeat(String softSeat) {
		this.softSeat = softSeat;
	}
	public void setSpecialSeat(String specialSeat) {
		this.specialSeat = specialSeat;
	}
	public void setNoSeat(String noSeat) {
		this.noSeat = noSeat;
	}
	public void setDayDifference(String dayDifference) {
		this.dayDifference = dayDifference;
	}
	public void setHardSleeper(String hardSleeper) {
		this.hardSleeper = hardSleeper;
	}
	public void setHardSeat(String hardSeat) {
		this.hardSeat = hardSeat;
	}
	public void setSecondClassSeat(String secondClassSeat) {
		this.secondClassSeat = secondClassSeat;
	}
	public void setFirstClassSeat(String firstClassSeat) {
		this.firstClassSeat = firstClassSeat;
	}
	public void setBusinessSeat(String businessSeat) {
		this.businessSeat = businessSeat;
	}
	public void setSeatPrices(String seatPrices) {
		this.seatPrices = seatPrices;
	}
	public void setSequence(String sequence) {
		this.sequence = sequence;
	}
	/**
	 * trainNo and trainCode are independent fields with their own accessors; setting one leaves
	 * the other unchanged.
	 */
	public String getTrainNo() {
		return trainNo;
	}
	public void setTrainNo(String trainNo) {
		this.trainNo = trainNo;
	}
	public String getTrainCode() {
		return trainCode;
	}
	public void setTrainCode(String trainCode) {
		this.trainCode = trainCode;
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
	public void setArriveTime(String arriveTime) {
		this.arriveTime = arriveTime;
	}
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public void setSeatType(String seatType) {
		this.seatType = seatType;
	}
	public void setSeatNo(String seatNo) {
		this.seatNo = seatNo;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}
	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}
	public void setTicketType(String ticketType) {
		this.ticketType = ticketType;
	}
	public void setSeatName(String seatName) {
		this.seatName = seatName;
	}
	public void setCoachName(String coachName) {
		this.coachName = coachName;
	}
	public void setPassengerName(String passengerName) {
		this.passengerName = passengerName;
	}
	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}
	public void setIdType(String idType) {
		this.idType = idType;
	}
	public void setTicketNo(String ticketNo) {
		this.ticketNo = ticketNo;
	}
	public void setTicketPrice(String ticketPrice) {
		this.ticketPrice = ticketPrice;
	}
	public void setInsurance(String insurance) {
		this.insurance = insurance;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public void setExtra(String extra) {
		this.extra = extra;
	}
	/**
	 * Returns duration exactly as set; it is not computed from startTime and arriveTime.
	 */
	public String getDuration() {
		return duration;
	}
	public String getSeatType() {
		return seatType;
	}
	public String getSeatNo() {
		return seatNo;
	}
	public String getPrice() {
		return price;
	}
	public String getStatus() {
		return status;
	}
	public String getRemark() {
		return remark;
	}
	public String getExpireTime() {
		return expireTime;
	}
	public String getCoachName() {
		return coachName;
	}
	public String getTag() {
		return tag;
	}
	public String getDeluxeSoftSleeper() {
		return deluxeSoftSleeper;
	}
	public String getSoftSleeper() {
		return softSleeper;
	}
	public String getSoftSeat() {
		return softSeat;
	}
	public String getSpecialSeat() {
		return specialSeat;
	}
	public String getNoSeat() {
		return noSeat;
	}
	public String getHardSleeper() {
		return hardSleeper;
	}
	public String getHardSeat() {
		return hardSeat;
	}
	public String getSecondClassSeat() {
		return secondClassSeat;
	}
	public String getFirstClassSeat() {
		return firstClassSeat;
	}
	public String getBusinessSeat() {
		return businessSeat;
	}
	/**
	 * Returns the raw seatPrices text; no method splits it per seat type.
	 */
	public String getSeatPrices() {
		return seatPrices;
	}
    
    
	/**
	 * Returns the field filled by setStartStation; because of the differing name, code looking for
	 * getStartStation will not find it.
	 */
	public String getStartStationName() {
		return startStation;
	}
	/**
	 * Returns endStation, set by setEndStation, not toStation.
	 */
	public String getEndStationName() {
		return endStation;
	}
	/**
	 * startTime and arriveTime are returned as stored; nothing checks that arrival follows
	 * departure or applies dayDifference.
	 */
	public String getStartTime() {
		return startTime;
	}
	public String getArriveTime() {
		return arriveTime;
	}
}
