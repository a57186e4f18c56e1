/*
 * Holds one hotel question with its answer. Some setters write two fields at once: setHid and
 * setHotelid both write hid and hotelid, and setTime and setUpdatetime both write time and
 * updatetime, so the last call decides both values. setContent splits the raw content at the {un}
 * marker into question_text and answercontent.
 */
package com.torvirex.hotel.model.m_hotel;

// 酒店问答

public class H_hotel_question  {
	private String cityid;
	private int hotelid;
	private int hid;
	private String hotelname;
	private int time;
	private int updatetime;
	private String username;
	private String question;
	private String question_text;
	private String answercontent;
	private String content;
	
	public String getAnswercontent() {
		return answercontent;
	}
	public String getCityid() {
		return cityid;
	}
	
	public String getContent() {
		return content;
	}
	public int getHid() {
		return hid;
	}
	public int getHotelid() {
		return hotelid;
	}
	public String getHotelname() {
		return hotelname;
	}
	public String getQuestion() {
		return question;
	}
	public String getQuestion_text() {
		return question_text;
	}
	
	public int getTime() {
		return time;
	}

	public int getUpdatetime() {
		return updatetime;
	}
	public String getUsername() {
		return username;
	}
	public void setAnswercontent(String answercontent) {
		this.answercontent = answercontent;
	}
	public void setCityid(String cityid) {
		this.cityid = cityid;
	}

	//原始数据{un}之前为用户的问题  {un}之后为回答内容
	public void setContent(String content) {
		// The greedy ".*" removes everything from the first {un} to the end, so "Q{un}A" gives
		// "Q"; without a marker the text is kept whole.
		this.question_text=content.replaceAll("\\{un\\}.*","");
		// This removes everything up to the last {un}, so "Q{un}A" gives "A"; with no marker the
		// answer equals the whole content. A null content throws before any field changes.
		this.answercontent=content.replaceAll(".*\\{un\\}", "");
		this.content = content;
	}
	public void setHid(int hid) {
		this.hotelid=hid;
		this.hid = hid;
	}
	public void setHotelid(int hotelid) {
		this.hid=hotelid;
		this.hotelid = hotelid;
	}

	public void setHotelname(String hotelname) {
		this.hotelname = hotelname;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	/**
	 * A later setContent overwrites this value, and this setter in turn overwrites what setContent
	 * derived.
	 */
	public void setQuestion_text(String question_text) {
		this.question_text = question_text;
	}

	public void setTime(int time) {
		this.updatetime = time;
		this.time = time;
	}
	public void setUpdatetime(int updatetime) {
		this.time = updatetime;
		this.updatetime = updatetime;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	@Override
	public String toString() {
		return "h_hotel_question [cityid=" + cityid + ", hotelid=" + hotelid + ", hid=" + hid + ", hotelname="
				+ hotelname + ", time=" + time + ", updatetime=" + updatetime + ", username=" + username
				+ ", question=" + question + ", question_text=" + question_text + ", answercontent=" + answercontent
				+ ", content=" + content + "]";
	}

}
