/*
 * Holds one record with an int, a ClassName string and a pinyin string, through plain getters and
 * setters. toString prints all three under the label b_lable_type.
 */
package com.torvirex.hotel.model.m_base;

/*
 * b_lable type
 */
public class B_lable_type {
	private int ID;
	private String ClassName;
	private String pinyin;

	public String getClassName() {
		return ClassName;
	}

	public int getID() {
		return ID;
	}

	public String getPinyin() {
		return pinyin;
	}

	public void setClassName(String className) {
		// The field starts with a capital letter, so it is assigned without using this, and the
		// parameter is spelled className.
		ClassName = className;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	@Override
	public String toString() {
		return "b_lable_type [ID=" + ID + ", ClassName=" + ClassName
				+ ", pinyin=" + pinyin + "]";
	}

}
