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
	 * 市
	 */
	private String city;
	/**
	 * 区域
	 */
	private String district;
	/**
	 * 邮政编码
	 */
	private String zipCode;

	/**
	 * @param province
	 *            the province to set
	 */
	public void setProvince(String province) {
		// Stored as given, with no check against city or district, so the three levels can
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
	 * @param city
	 *            the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @param district
	 *            the district to set
	 */
	public void setDistrict(String district) {
		this.district = district;
	}

	/**
	 * @return the district
	 */
	public String getDistrict() {
		return district;
	}

	/**
	 * @param zipCode
	 *            the zipCode to set
	 */
	public void setZipCode(String zipCode) {
		// zipCode is text, so leading zeros are kept. No format or length is enforced.
		this.zipCode = zipCode;
	}

	/**
	 * @return the zipCode
	 */
	public String getZipCode() {
		return zipCode;
	}

}
