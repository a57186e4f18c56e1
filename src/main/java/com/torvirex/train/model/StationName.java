/*
 * Holds seven String fields behind plain getters and setters, each null until set and stored
 * exactly as given; no method ties one field to another, so they can disagree or be null
 * independently.
 */
package com.torvirex.train.model;

import java.io.Serializable;

public class StationName implements Serializable {
	private String jpcode;
	private String abcd;
	private String hz;
	private String code;
	private String qp;
	private String jp;
	private String no;

	public String getHz() {
		return hz;
	}

	public void setHz(String hz) {
		this.hz = hz;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getQp() {
		return qp;
	}

	public void setQp(String qp) {
		this.qp = qp;
	}

	public String getJp() {
		return jp;
	}

	public void setJp(String jp) {
		this.jp = jp;
	}

	public String getNo() {
		return no;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public String getAbcd() {
		return abcd;
	}

	public void setAbcd(String abcd) {
		this.abcd = abcd;
	}

	public String getJpcode() {
		return jpcode;
	}

	public void setJpcode(String jpcode) {
		this.jpcode = jpcode;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order, jpcode first and no last, under the prefix
		// M_StationName; an unset field shows as null.
		return "M_StationName [jpcode=" + jpcode + ", abcd=" + abcd + ", hz="
				+ hz + ", code=" + code + ", qp=" + qp + ", jp=" + jp + ", no="
				+ no + "]";
	}

}
