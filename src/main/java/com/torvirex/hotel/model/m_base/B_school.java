/*
 * Holds one record with a name, a string ecityid and an int classid, through plain getters and
 * setters. toString prints all three under the label b_school.
 */
package com.torvirex.hotel.model.m_base;

/*
 * b_school
 */

public class B_school {
	private String name;
    private String ecityid;
    /**
     * An int that defaults to 0 when never set.
     */
    private int classid;
	public int getClassid() {
		return classid;
	}
	public String getEcityid() {
		return ecityid;
	}
	public String getName() {
		return name;
	}
	public void setClassid(int classid) {
		this.classid = classid;
	}
	public void setEcityid(String ecityid) {
		this.ecityid = ecityid;
	}
	public void setName(String name) {
		this.name = name;
	}
	@Override
	public String toString() {
		return "b_school [name=" + name + ", ecityid=" + ecityid + ", classid="
				+ classid + "]";
	}
    
}
