package com.torvirex.train.model;

import java.io.Serializable;

/**
 * 行政区划
 * 
 */
public class Region implements Serializable {
	/**
	 * 省
	 */
	private String province;
	/**
	 * 全拼
	 */
	private String allPin;
	/**
	 * 简拼
	 */
	private String simplePin;
	/**
	 * 省份代码
	 */
	private String provinceCode;

	/**
	 * @param province
	 *            the province to set
	 */
	public void setProvince(String province) {
		// Stored as given, with no check against allPin or simplePin, so the three fields can
		// disagree or be null independently.
		this.province = province;
	}

	/**
	 * @return the province
	 */
	public String getProvince() {
		return province;
	}

	/**
	 * @param allPin
	 *            the allPin to set
	 */
	public void setAllPin(String allPin) {
		this.allPin = allPin;
	}

	/**
	 * @return the allPin
	 */
	public String getAllPin() {
		return allPin;
	}

	/**
	 * @param simplePin
	 *            the simplePin to set
	 */
	public void setSimplePin(String simplePin) {
		this.simplePin = simplePin;
	}

	/**
	 * @return the simplePin
	 */
	public String getSimplePin() {
		return simplePin;
	}

	/**
	 * @param provinceCode
	 *            the provinceCode to set
	 */
	public void setProvinceCode(String provinceCode) {
		// provinceCode is text, so leading zeros are kept. No format or length is enforced.
		this.provinceCode = provinceCode;
	}

	/**
	 * @return the provinceCode
	 */
	public String getProvinceCode() {
		return provinceCode;
	}

}
