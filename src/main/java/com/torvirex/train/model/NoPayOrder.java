/*
 * Carries one unpaid ticket record as nineteen String fields, each null until its setter runs and
 * stored as given. Fifteen fields have matching getters; startTimePage, arriveTimePage, distance
 * and passengerIdTypeName can be set but are read back only through toString. toString joins every
 * field into a single line, so it is the one view of the whole record.
 */
package com.torvirex.train.model;

import java.io.Serializable;

public class NoPayOrder implements Serializable{
	private String ticketNo;
	/**
	 * limitTime and loseTime are separate strings; no method compares them or derives one from the
	 * other, and nothing here parses either as a time.
	 */
	private String limitTime;
	private String loseTime;
	private String stationTrainCode;
	private String startTrainDatePage;
	/**
	 * startTimePage and arriveTimePage have no getters, so code that needs these times back must
	 * keep its own copy or read them from toString output.
	 */
	private String startTimePage;
	private String arriveTimePage;
	private String fromStationName;
	private String toStationName;
	private String distance;
	private String passengerName;
	private String passengerIdTypeName;
	private String passengerIdNo;
	private String coachName;
	private String seatName;
	private String seatTypeName;
	private String ticketTypeName;
	private String ticketStatusName;
	/**
	 * strTicketPricePage holds the price as text; callers must parse it before any arithmetic.
	 */
	private String strTicketPricePage;
	
	public String getTicketNo() {
		return ticketNo;
	}
	public void setTicketNo(String ticketNo) {
		this.ticketNo = ticketNo;
	}
	public String getLimitTime() {
		return limitTime;
	}
	public void setLimitTime(String limitTime) {
		this.limitTime = limitTime;
	}
	public String getLoseTime() {
		return loseTime;
	}
	public void setLoseTime(String loseTime) {
		this.loseTime = loseTime;
	}
	public String getStationTrainCode() {
		return stationTrainCode;
	}
	public void setStationTrainCode(String stationTrainCode) {
		this.stationTrainCode = stationTrainCode;
	}
	public String getStartTrainDatePage() {
		return startTrainDatePage;
	}
	public void setStartTrainDatePage(String startTrainDatePage) {
		this.startTrainDatePage = startTrainDatePage;
	}
	/**
	 * The parameter name startTime differs from the field it fills, startTimePage; likewise
	 * setArriveTimePage takes arriveTime and fills arriveTimePage.
	 */
	public void setStartTimePage(String startTime) {
		this.startTimePage = startTime;
	}
	public String getFromStationName() {
		return fromStationName;
	}
	public void setArriveTimePage(String arriveTime) {
		this.arriveTimePage = arriveTime;
	}
	public String getToStationName() {
		return toStationName;
	}
	public void setFromStationName(String fromStationName) {
		this.fromStationName = fromStationName;
	}
	public String getPassengerName() {
		return passengerName;
	}
	public void setToStationName(String toStationName) {
		this.toStationName = toStationName;
	}
	public String getPassengerIdNo() {
		return passengerIdNo;
	}
	/**
	 * The value goes into distance as given.
	 */
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public String getCoachName() {
		return coachName;
	}
	public void setPassengerName(String passengerName) {
		this.passengerName = passengerName;
	}
	public String getSeatName() {
		return seatName;
	}
	/**
	 * The value lands in passengerIdTypeName, which has no getter.
	 */
	public void setPassengerIdTypeName(String passengerIdType) {
		this.passengerIdTypeName = passengerIdType;
	}
	public String getSeatTypeName() {
		return seatTypeName;
	}
	/**
	 * The parameter idNo is stored in passengerIdNo unchanged, with no format check.
	 */
	public void setPassengerIdNo(String idNo) {
		this.passengerIdNo = idNo;
	}
	public String getTicketTypeName() {
		return ticketTypeName;
	}
	public void setCoachName(String coachName) {
		this.coachName = coachName;
	}
	public String getTicketStatusName() {
		return ticketStatusName;
	}
	public void setSeatName(String seatName) {
		this.seatName = seatName;
	}
	public String getStrTicketPricePage() {
		return strTicketPricePage;
	}
	public void setSeatTypeName(String seatType) {
		this.seatTypeName = seatType;
	}
	public void setTicketTypeName(String ticketType) {
		this.ticketTypeName = ticketType;
	}
	/**
	 * Whatever is passed here becomes ticketStatusName.
	 */
	public void setTicketStatusName(String ticketStatusName) {
		this.ticketStatusName = ticketStatusName;
	}
	public void setStrTicketPricePage(String ticketPrice) {
		this.strTicketPricePage = ticketPrice;
	}
	@Override
	public String toString() {
		// Labels are snake_case keys under the prefix M_NoPayOrder rather than the Java field
		// names, in declaration order; a null field prints as the text null through string
		// concatenation. The output includes passengerName and passengerIdNo.
		return "M_NoPayOrder [ticket_no=" + ticketNo + ", limit_time="
				+ limitTime + ", lose_time=" + loseTime
				+ ", station_train_code=" + stationTrainCode
				+ ", start_train_date_page=" + startTrainDatePage
				+ ", start_time_page=" + startTimePage + ", arrive_time_page="
				+ arriveTimePage + ", from_station_name=" + fromStationName
				+ ", to_station_name=" + toStationName + ", distance=" + distance
				+ ", passenger_name=" + passengerName
				+ ", passenger_id_type_name=" + passengerIdTypeName
				+ ", passenger_id_no=" + passengerIdNo + ", coach_name="
				+ coachName + ", seat_name=" + seatName + ", seat_type_name="
				+ seatTypeName + ", ticket_type_name=" + ticketTypeName
				+ ", ticket_status_name=" + ticketStatusName
				+ ", str_ticket_price_page=" + strTicketPricePage + "]";
	}
	
}
