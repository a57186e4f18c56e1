/*
 * Serializable bean for one image, holding spic, title, type and imgurl with getters and setters.
 * H_hotel_price_room.setImg fills its img_final list with these, and toString prints all four
 * fields.
 */
package com.torvirex.hotel.model.m_hotel;

import java.io.Serializable;

//酒店图片
public class H_img implements Serializable{

	private static final long serialVersionUID = 1L;

	//原始传入字段
	private String spic;
	private String title;
	private int type;
	private String imgurl;

	//--自定义get set 属性
	public String getImgurl() {
		return imgurl;
	}
	public String getSpic() {
		return spic;
	}
	public String getTitle() {
		return title;
	}
	public int getType() {
		return type;
	}
	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}
	public void setSpic(String spic) {
		this.spic = spic;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(int type) {
		this.type = type;
	}
	@Override
	public String toString() {
		return "h_img [spic=" + spic + ", title=" + title + ", type=" + type + ", imgurl=" + imgurl + "]";
	}
	
}
