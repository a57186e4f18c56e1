package com.torvirex.train.model;

import java.io.Serializable;

/**
 * 时刻表中的一站
 * 
 */
public class Contact implements Serializable {

	/**
	 * All six fields are free text, null until set. No setter checks the format of the times or
	 * stationNo, and empty strings are stored as given.
	 */
	private String arriveTime;
	private String stationName;
	private String startTime;
	private String stopoverTime;
	private String stationNo;
	private String remark;

	public String getStationNo() {
		return stationNo;
	}

	public void setStationNo(String stationNo) {
		this.stationNo = stationNo;
	}

	public String getStationName() {
		return stationName;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}

	public String getArriveTime() {
		return arriveTime;
	}

	public void setArriveTime(String arriveTime) {
		this.arriveTime = arriveTime;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getStopoverTime() {
		return stopoverTime;
	}

	public void setStopoverTime(String stopoverTime) {
		this.stopoverTime = stopoverTime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
