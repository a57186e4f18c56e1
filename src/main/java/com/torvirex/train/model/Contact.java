package com.torvirex.train.model;

import java.io.Serializable;

/**
 * 常用联系人
 * 
 */
public class Contact implements Serializable {

	/**
	 * All six fields are free text, null until set. No setter checks the format of idNo, phone or
	 * email, and empty strings are stored as given.
	 */
	private String name;
	private String idNo;
	private String phone;
	private String address;
	private String email;
	private String remark;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getIdNo() {
		return idNo;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
