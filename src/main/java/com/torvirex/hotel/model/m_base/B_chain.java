/*
 * Holds one record of eight fields through plain getters and setters, with no checks or derived
 * values. toString prints every field under the label b_chain. Int fields that are never set stay
 * 0, so an unset value reads the same as a real zero.
 */
package com.torvirex.hotel.model.m_base;

/*
 * b_chain
 */
public class B_chain {
	
	private int id;
	private String lsname;
    private String liansuo;
    private String tupian;
    /**
     * An int, unlike the String hotelnum in B_cbd, so converting between the two types needs
     * parsing.
     */
    private int hotelnum;
	private String ls;
	private int jibie;
	/**
	 * lsid is a String, so comparing it with an int field needs an explicit conversion.
	 */
	private String lsid; 

	public int getHotelnum() {
		return hotelnum;
	}
	public int getId() {
		return id;
	}
	public int getJibie() {
		return jibie;
	}
	public String getLiansuo() {
		return liansuo;
	}
	public String getLs() {
		return ls;
	}
	public String getLsid() {
		return lsid;
	}
	public String getLsname() {
		return lsname;
	}
	public String getTupian() {
		return tupian;
	}
	public void setHotelnum(int hotelnum) {
		this.hotelnum = hotelnum;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setJibie(int jibie) {
		this.jibie = jibie;
	}
	public void setLiansuo(String liansuo) {
		this.liansuo = liansuo;
	}
	public void setLs(String ls) {
		this.ls = ls;
	}
	public void setLsid(String lsid) {
		this.lsid = lsid;
	}
	public void setLsname(String lsname) {
		this.lsname = lsname;
	}
	public void setTupian(String tupian) {
		this.tupian = tupian;
	}
	@Override
	public String toString() {
		// Prints every field, including null strings as "null".
		return "b_chain [id=" + id + ", lsname=" + lsname + ", liansuo="
				+ liansuo + ", tupian=" + tupian + ", hotelnum=" + hotelnum
				+ ", ls=" + ls + ", jibie=" + jibie + ", lsid=" + lsid + "]";
	}
    
}
