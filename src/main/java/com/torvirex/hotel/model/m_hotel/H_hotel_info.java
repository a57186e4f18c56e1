/*
 * Holds a second hotel record shape as a mutable bean of private fields, each reached through a
 * getter and setter pair that stores or returns the value unchanged, plus a toString over every
 * field. It overlaps H_hotel without matching it: it adds yulejianshen, traffic_zhinan, jianshu
 * and teshe, lacks fields such as cid, cbd, tags and juli, and types cityid as a String rather
 * than an int. Unlike the other classes here it does not implement Serializable, so handing it to
 * Java object serialization throws NotSerializableException.
 */
package com.torvirex.hotel.model.m_hotel;

/**
 * 功能：酒店基本信息
 */
public class H_hotel_info {
	/**
	 * Field names here are all lower case, so the accessors are getId and getHotelname where
	 * H_hotel has getID and getHotelName; code written against one class's accessor names does not
	 * compile against the other.
	 */
	private int id;
	private String hotelname;
	private String address;
	private String content;
	private String service;
	private String card;
	private String canyin;
	private String yulejianshen;
	private String kaiye;
	private String zhuangxiu;
	private String traffic;
	/**
	 * cityid is a String here while H_hotel keeps it as an int, so moving a value between the two
	 * needs a parse or a toString call.
	 */
	private String cityid;
	private String esdid;
	private String esdname;
	private String traffic_zhinan;
	/**
	 * xingji, df_scores, liansuoid, x, y and min_jiage are ints and read 0 until set, which cannot
	 * be told apart from a stored 0.
	 */
	private int xingji;
	private int df_scores;
	private String df_haoping;
	private String liansuo;
	private int liansuoid;
	private String picture;
	private String jianshu;
	private int x;
	private int y;
	/**
	 * lat/lng and baidu_lat/baidu_lng are two independent double pairs; no method converts one
	 * into the other, and both read 0.0 until set.
	 */
	private double lat;
	private double lng;
	private double baidu_lat;
	private double baidu_lng;
	private String teshe;
	private String eareaid;
	/**
	 * min_jiage stands alone here, with no max_jiangjin field beside it as in H_hotel.
	 */
	private int min_jiage;
	public String getAddress() {
		return address;
	}
	public double getBaidu_lat() {
		return baidu_lat;
	}
	public double getBaidu_lng() {
		return baidu_lng;
	}
	public String getCanyin() {
		return canyin;
	}
	public String getCard() {
		return card;
	}
	public String getCityid() {
		return cityid;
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
	public String getEsdid() {
		return esdid;
	}
	public String getEsdname() {
		return esdname;
	}
	public String getHotelname() {
		return hotelname;
	}
	public int getId() {
		return id;
	}
	public String getJianshu() {
		return jianshu;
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
	public int getMin_jiage() {
		return min_jiage;
	}
	public String getPicture() {
		return picture;
	}
	public String getService() {
		return service;
	}
	public String getTeshe() {
		return teshe;
	}
	public String getTraffic() {
		return traffic;
	}
	public String getTraffic_zhinan() {
		return traffic_zhinan;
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
	public String getYulejianshen() {
		return yulejianshen;
	}
	public String getZhuangxiu() {
		return zhuangxiu;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setBaidu_lat(double baidu_lat) {
		this.baidu_lat = baidu_lat;
	}
	public void setBaidu_lng(double baidu_lng) {
		this.baidu_lng = baidu_lng;
	}
	public void setCanyin(String canyin) {
		this.canyin = canyin;
	}
	public void setCard(String card) {
		this.card = card;
	}
	public void setCityid(String cityid) {
		this.cityid = cityid;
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
	public void setEsdid(String esdid) {
		this.esdid = esdid;
	}
	public void setEsdname(String esdname) {
		this.esdname = esdname;
	}
	public void setHotelname(String hotelname) {
		this.hotelname = hotelname;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setJianshu(String jianshu) {
		this.jianshu = jianshu;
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
	public void setMin_jiage(int min_jiage) {
		this.min_jiage = min_jiage;
	}
	public void setPicture(String picture) {
		this.picture = picture;
	}
	public void setService(String service) {
		this.service = service;
	}
	public void setTeshe(String teshe) {
		this.teshe = teshe;
	}
	public void setTraffic(String traffic) {
		this.traffic = traffic;
	}
	public void setTraffic_zhinan(String traffic_zhinan) {
		this.traffic_zhinan = traffic_zhinan;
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
	public void setYulejianshen(String yulejianshen) {
		this.yulejianshen = yulejianshen;
	}
	public void setZhuangxiu(String zhuangxiu) {
		this.zhuangxiu = zhuangxiu;
	}
	@Override
	public String toString() {
		// Prints every field in declaration order under the label h_hotel_info; Strings never set
		// appear as null.
		return "h_hotel_info [id=" + id + ", hotelname=" + hotelname
				+ ", address=" + address + ", content=" + content
				+ ", service=" + service + ", card=" + card + ", canyin="
				+ canyin + ", yulejianshen=" + yulejianshen + ", kaiye="
				+ kaiye + ", zhuangxiu=" + zhuangxiu + ", traffic=" + traffic
				+ ", cityid=" + cityid + ", esdid=" + esdid + ", esdname="
				+ esdname + ", traffic_zhinan=" + traffic_zhinan + ", xingji="
				+ xingji + ", df_scores=" + df_scores + ", df_haoping="
				+ df_haoping + ", liansuo=" + liansuo + ", liansuoid="
				+ liansuoid + ", picture=" + picture + ", jianshu=" + jianshu
				+ ", x=" + x + ", y=" + y + ", lat=" + lat + ", lng=" + lng
				+ ", baidu_lat=" + baidu_lat + ", baidu_lng=" + baidu_lng
				+ ", teshe=" + teshe + ", eareaid=" + eareaid + ", min_jiage="
				+ min_jiage + "]";
	}
	
	
	
}
