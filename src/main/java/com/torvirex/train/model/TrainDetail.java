package com.torvirex.train.model;

import java.io.Serializable;

/**
 * Holder of train and ticket fields, all text, null until set, none parsed or checked. There is no
 * declared serialVersionUID, so adding, removing or renaming any field changes the derived ID and
 * stops earlier serialized copies from loading.
 */
public class TrainDetail implements Serializable {

    private String fromTelecode;
    private String toTelecode;
    private String trainClass;
    private String startStation;
    private String endStation;
    /**
     * seatCount, ticketCount and hasSeat are text, so callers must parse them. Getters return
     * exactly what was set, or null.
     */
    private String seatCount;
    private String fromPinyin;
    private String toPinyin;
    private String startTrainDate;
    private String hasSeat;
    /**
     * arrivalDay and runTime are separate from arriveTime and duration below; setting one never
     * updates the other.
     */
    private String arrivalDay;
    private String runTime;
    /**
     * extraInfo, extra and remark are three independent fields.
     */
    private String extraInfo;
    private String ticketCount;
    private String bedType;
    private String priceText;
    private String stopover;
    private String route;
    
    /**
     * Fields without a getter, such as sequence, orderId, idNo, insurance and extra, can be set
     * but not read back through this class.
     */
    private String sequence;
    private String trainNo;
    private String fromStation;
    private String toStation;
    private String startDate;
    private String startTime;
    private String arriveTime;
    private String duration;
    private String seatType;
    private String seatNo;
    /**
     * price, priceText and ticketPrice are three independent fields; nothing keeps them in step.
     */
    private String price;
    private String status;
    private String remark;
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
	public void setSeatCount(String seatCount) {
		this.seatCount = seatCount;
	}
	public void setFromPinyin(String fromPinyin) {
		this.fromPinyin = fromPinyin;
	}
	public void setToPinyin(String toPinyin) {
		this.toPinyin = toPinyin;
	}
	public void setStartTrainDate(String startTrainDate) {
		this.startTrainDate = startTrainDate;
	}
	public void setHasSeat(String hasSeat) {
		this.hasSeat = hasSeat;
	}
	public void setArrivalDay(String arrivalDay) {
		this.arrivalDay = arrivalDay;
	}
	public void setRunTime(String runTime) {
		this.runTime = runTime;
	}
	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}
	public void setTicketCount(String ticketCount) {
		this.ticketCount = ticketCount;
	}
	public void setBedType(String bedType) {
		this.bedType = bedType;
	}
	public void setPriceText(String priceText) {
		this.priceText = priceText;
	}
	public void setStopover(String stopover) {
		this.stopover = stopover;
	}
	public void setRoute(String route) {
		this.route = route;
	}
	public void setSequence(String sequence) {
		this.sequence = sequence;
	}
	public String getTrainNo() {
		return trainNo;
	}
	public void setTrainNo(String trainNo) {
		this.trainNo = trainNo;
	}
	public String getFromStation() {
		return fromStation;
	}
	public void setFromStation(String fromStation) {
		this.fromStation = fromStation;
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
	public String getSeatCount() {
		return seatCount;
	}
	public String getToPinyin() {
		return toPinyin;
	}
	public String getStartTrainDate() {
		return startTrainDate;
	}
	public String getHasSeat() {
		return hasSeat;
	}
	public String getArrivalDay() {
		return arrivalDay;
	}
	public String getExtraInfo() {
		return extraInfo;
	}
	public String getTicketCount() {
		return ticketCount;
	}
	public String getBedType() {
		return bedType;
	}
	public String getPriceText() {
		return priceText;
	}
	public String getStopover() {
		return stopover;
	}
	public String getRoute() {
		return route;
	}
    
    
	public String getStartStationName() {
		return startStation;
	}
	public String getEndStationName() {
		return endStation;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getArriveTime() {
		return arriveTime;
	}
}
