/*
 * Holds four String fields, chineseName, allPin, simplePin and stationTelecode, each null until
 * set and stored as given through plain accessors.
 */
package com.torvirex.train.model;

import java.io.Serializable;

public class School implements Serializable {
	private String chineseName;
	private String allPin;
	private String simplePin;
	private String stationTelecode;

	public String getChineseName() {
		return chineseName;
	}

	public void setChineseName(String chineseName) {
		this.chineseName = chineseName;
	}

	public String getAllPin() {
		return allPin;
	}

	public void setAllPin(String allPin) {
		this.allPin = allPin;
	}

	public String getSimplePin() {
		return simplePin;
	}

	public void setSimplePin(String simplePin) {
		this.simplePin = simplePin;
	}

	public String getStationTelecode() {
		return stationTelecode;
	}

	public void setStationTelecode(String stationTelecode) {
		this.stationTelecode = stationTelecode;
	}

	@Override
	public String toString() {
		// Prints all four fields in declaration order under the prefix M_School; a null field
		// appears as the text null.
		return "M_School [chineseName=" + chineseName + ", allPin=" + allPin
				+ ", simplePin=" + simplePin + ", stationTelecode="
				+ stationTelecode + "]";
	}

}
