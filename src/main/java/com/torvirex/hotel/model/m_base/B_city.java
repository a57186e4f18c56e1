/*
 * Holds one record with identifiers, names, spellings, a hotel count and the baidu_lat and
 * baidu_lng values, through plain getters and setters. Nothing is checked or derived. Unset
 * numeric fields keep their Java defaults. toString prints every field under the label b_city.
 */
package com.torvirex.hotel.model.m_base;

/*
 * b_city 
 */
public class B_city {
	/**
	 * cid and pid are Strings, so they are compared with equals rather than ==.
	 */
	private String cid;
	private String pid;
    private String pName;
    private String cName;
    /**
     * areaid is an int here but a String in B_cityarea, so joining the two needs a conversion,
     * such as Integer.parseInt on the string side.
     */
    private int areaid;
    private String abcd;
    private String suoxie;
    private String seopinyin;
    private String pinyin;
    /**
     * Defaults to 0 when never set, so a city with no count reads the same as a city with zero
     * hotels.
     */
    private int hotelNum;
    /**
     * baidu_lat and baidu_lng are doubles that default to 0.0. An unset pair therefore cannot be
     * told apart from a stored 0.0, 0.0.
     */
    private double baidu_lat;
    private double baidu_lng; 
    
	public String getAbcd() {
		return abcd;
	}
	public int getAreaid() {
		return areaid;
	}
	public double getBaidu_lat() {
		return baidu_lat;
	}
	public double getBaidu_lng() {
		return baidu_lng;
	}
	/**
	 * The accessors for cName and pName use a capital letter after the first one, so bean tools
	 * see the properties CName and PName.
	 */
	public String getCName() {
		return cName;
	}
	public String getCid() {
		return cid;
	}
	public int getHotelNum() {
		return hotelNum;
	}
	public String getPName() {
		return pName;
	}
	public String getPid() {
		return pid;
	}
	public String getPinyin() {
		return pinyin;
	}
	public String getSeopinyin() {
		return seopinyin;
	}
	public String getSuoxie() {
		return suoxie;
	}
	public void setAbcd(String abcd) {
		this.abcd = abcd;
	}
	public void setAreaid(int areaid) {
		this.areaid = areaid;
	}
	public void setBaidu_lat(double baidu_lat) {
		this.baidu_lat = baidu_lat;
	}
	public void setBaidu_lng(double baidu_lng) {
		this.baidu_lng = baidu_lng;
	}
	public void setCName(String cName) {
		this.cName = cName;
	}
	public void setCid(String cid) {
		this.cid = cid;
	}
	public void setHotelNum(int hotelNum) {
		this.hotelNum = hotelNum;
	}
	public void setPName(String pName) {
		this.pName = pName;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}
	public void setSeopinyin(String seopinyin) {
		this.seopinyin = seopinyin;
	}
	public void setSuoxie(String suoxie) {
		this.suoxie = suoxie;
	}
	@Override
	public String toString() {
		// Prints the doubles with Double.toString, so an unset pair shows as 0.0.
		return "b_city [cid=" + cid + ", pid=" + pid + ", pName=" + pName
				+ ", cName=" + cName + ", areaid=" + areaid + ", abcd=" + abcd
				+ ", suoxie=" + suoxie + ", seopinyin=" + seopinyin
				+ ", pinyin=" + pinyin + ", hotelNum=" + hotelNum
				+ ", baidu_lat=" + baidu_lat + ", baidu_lng=" + baidu_lng + "]";
	}
	
   
	
}
