/*
 * Holds one hotel record as a mutable, serializable bean: every instance field is private and
 * reached through a getter and setter pair that stores or returns the value unchanged, with no
 * validation or conversion. Callers fill an instance through the setters in any order and read it
 * back the same way; until a setter runs, ints read 0, doubles 0.0 and Strings null. Values that
 * look related are stored independently, such as cid and cityid, or lng/lat and
 * baidu_lng/baidu_lat, so keeping them consistent is up to whoever calls the setters.
 */
package com.torvirex.hotel.model.m_hotel;

import java.io.Serializable;

public class H_hotel implements Serializable{
	/**
	 * Fixed at 1L, so streams written before new fields are added still read back, with the new
	 * fields at their defaults; changing an existing field's type instead makes reading older
	 * streams fail.
	 */
	private static final long serialVersionUID = 1L;
	private int ID;
	/**
	 * HotelName, Address, Picture, ZaocanPrice, Traffic, Service, Canyin and Card start with a
	 * capital, and their setters assign them without this because the parameter differs in case;
	 * renaming a parameter to the exact field name would turn that line into a self-assignment and
	 * leave the field unset.
	 */
	private String HotelName;
	private String Address;
	private String Picture;
	/**
	 * x and y are ints kept apart from the double lng/lat pairs; nothing in the class derives one
	 * from the other.
	 */
	private int x;
	private int y;
	/**
	 * cid and cityid are separate ints, each set on its own; cityid is an int here but a String in
	 * H_hotel_comment and H_hotel_info, so copying between them needs a conversion.
	 */
	private int cid;
	private String cbd;
	private String liansuo;
	private int xingji;
	private int min_jiage;
	private int max_jiangjin;
	private String fuwu;
	private String kaiye;
	private String zhuangxiu;
	/**
	 * ZaocanPrice is a String while min_jiage and max_jiangjin are ints, so no numeric handling
	 * applies to it here.
	 */
	private String ZaocanPrice;
	private String Traffic;
	private String Service;
	private String Canyin;
	private String Card;
	private int cityid;
	
	
	private String ecityid;
	private String cityname;
	/**
	 * df_haoping is a String here and in H_hotel_info, but an int in H_hotel_comment.
	 */
	private String df_haoping;
	private int df_scores;
	private String content;
	private double lng;
	private double lat;
	private double baidu_lng;
	private double baidu_lat;
	private String tags;
	
	private String esdid;
	private int liansuoid;
	private String eareaid;
	private String esdname;
	
	/**
	 * juli is tied to no other field here; it reads 0 until setJuli runs, which looks the same as
	 * a stored 0.
	 */
	private int juli;
	
	public String getAddress() {
		return Address;
	}
	public double getBaidu_lat() {
		return baidu_lat;
	}
	public double getBaidu_lng() {
		return baidu_lng;
	}
	public String getCanyin() {
		return Canyin;
	}
	public String getCard() {
		return Card;
	}
	public String getCbd() {
		return cbd;
	}
	public int getCid() {
		return cid;
	}
	public int getCityid() {
		return cityid;
	}
	public String getCityname() {
		return cityname;
	}
	public String getContent() {
		return content;
	}
	public String getDf_haoping() {
		return df_haoping;
	}
	public int getDf_scores() {
		return df_scores;
	}
	public String getEareaid() {
		return eareaid;
	}
	public String getEcityid() {
		return ecityid;
	}
	public String getEsdid() {
		return esdid;
	}
	public String getEsdname() {
		return esdname;
	}
	public String getFuwu() {
		return fuwu;
	}
	public String getHotelName() {
		return HotelName;
	}
	public int getID() {
		return ID;
	}
	public int getJuli() {
		return juli;
	}
	public String getKaiye() {
		return kaiye;
	}
	public double getLat() {
		return lat;
	}
	public String getLiansuo() {
		return liansuo;
	}
	public int getLiansuoid() {
		return liansuoid;
	}
	public double getLng() {
		return lng;
	}
	public int getMax_jiangjin() {
		return max_jiangjin;
	}
	public int getMin_jiage() {
		return min_jiage;
	}
	public String getPicture() {
		return Picture;
	}
	public String getService() {
		return Service;
	}
	public String getTags() {
		return tags;
	}
	public String getTraffic() {
		return Traffic;
	}
	public int getX() {
		return x;
	}
	public int getXingji() {
		return xingji;
	}
	public int getY() {
		return y;
	}
	public String getZaocanPrice() {
		return ZaocanPrice;
	}
	public String getZhuangxiu() {
		return zhuangxiu;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public void setBaidu_lat(double baidu_lat) {
		this.baidu_lat = baidu_lat;
	}
	public void setBaidu_lng(double baidu_lng) {
		this.baidu_lng = baidu_lng;
	}
	public void setCanyin(String canyin) {
		Canyin = canyin;
	}
	public void setCard(String card) {
		Card = card;
	}
	public void setCbd(String cbd) {
		this.cbd = cbd;
	}
	public void setCid(int cid) {
		this.cid = cid;
	}
	public void setCityid(int cityid) {
		this.cityid = cityid;
	}
	public void setCityname(String cityname) {
		this.cityname = cityname;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setDf_haoping(String df_haoping) {
		this.df_haoping = df_haoping;
	}
	public void setDf_scores(int df_scores) {
		this.df_scores = df_scores;
	}
	public void setEareaid(String eareaid) {
		this.eareaid = eareaid;
	}
	public void setEcityid(String ecityid) {
		this.ecityid = ecityid;
	}
	public void setEsdid(String esdid) {
		this.esdid = esdid;
	}
	public void setEsdname(String esdname) {
		this.esdname = esdname;
	}
	public void setFuwu(String fuwu) {
		this.fuwu = fuwu;
	}
	public void setHotelName(String hotelName) {
		HotelName = hotelName;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setJuli(int juli) {
		this.juli = juli;
	}
	public void setKaiye(String kaiye) {
		this.kaiye = kaiye;
	}
	public void setLat(double lat) {
		this.lat = lat;
	}
	public void setLiansuo(String liansuo) {
		this.liansuo = liansuo;
	}
	public void setLiansuoid(int liansuoid) {
		this.liansuoid = liansuoid;
	}
	public void setLng(double lng) {
		this.lng = lng;
	}
	public void setMax_jiangjin(int max_jiangjin) {
		this.max_jiangjin = max_jiangjin;
	}
	public void setMin_jiage(int min_jiage) {
		this.min_jiage = min_jiage;
	}
	public void setPicture(String picture) {
		Picture = picture;
	}
	public void setService(String service) {
		Service = service;
	}
	public void setTags(String tags) {
		this.tags = tags;
	}
	public void setTraffic(String traffic) {
		Traffic = traffic;
	}
	public void setX(int x) {
		this.x = x;
	}
	public void setXingji(int xingji) {
		this.xingji = xingji;
	}
	public void setY(int y) {
		this.y = y;
	}
	public void setZaocanPrice(String zaocanPrice) {
		ZaocanPrice = zaocanPrice;
	}
	public void setZhuangxiu(String zhuangxiu) {
		this.zhuangxiu = zhuangxiu;
	}
	@Override
	public String toString() {
		// Lists every instance field, in declaration order except that cbd comes before cid;
		// Strings never set print as null, and the label starts with lower-case h_hotel.
		return "h_hotel [ID=" + ID + ", HotelName=" + HotelName + ", Address="
				+ Address + ", Picture=" + Picture + ", x=" + x + ", y=" + y
				+ ", cbd=" + cbd + ", cid=" + cid + ", liansuo=" + liansuo
				+ ", xingji=" + xingji + ", min_jiage=" + min_jiage
				+ ", max_jiangjin=" + max_jiangjin + ", fuwu=" + fuwu
				+ ", kaiye=" + kaiye + ", zhuangxiu=" + zhuangxiu
				+ ", ZaocanPrice=" + ZaocanPrice + ", Traffic=" + Traffic
				+ ", Service=" + Service + ", Canyin=" + Canyin + ", Card="
				+ Card + ", cityid=" + cityid + ", ecityid=" + ecityid
				+ ", cityname=" + cityname + ", df_haoping=" + df_haoping
				+ ", df_scores=" + df_scores + ", content=" + content + ", lng="
				+ lng + ", lat=" + lat + ", baidu_lng=" + baidu_lng
				+ ", baidu_lat=" + baidu_lat + ", tags=" + tags + ", esdid="
				+ esdid + ", liansuoid=" + liansuoid + ", eareaid=" + eareaid
				+ ", esdname=" + esdname + ", juli=" + juli + "]";
	}
	
}
