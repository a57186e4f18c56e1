/*
 * Turns raw hotel fields into Chinese display text: a level code into a class label, a
 * dollar-separated score into points out of ten, a card rule into an active flag and a review face
 * into a label.
 */
package com.torvirex.hotel.query;

import com.torvirex.hotel.model.m_hotel.H_hotel_price_cardrule;

import java.text.DecimalFormat;

public class HotelTextUtils {
	
	public static String getHotelLevel(int level){
		String text = "";
		// Codes 7 to 16 and any code outside 1 to 16 share the same economy label, while codes
		// 5–6, 3–4 and 1–2 map to the other three labels.
		if ((level > 6) && (level < 17)) {
			text = "经济型";
		} else if ((level > 4) && (level < 7)) {
			text = "舒适型";
		} else if ((level > 2) && (level < 5)) {
			text = "高档型";
		} else if ((level > 0) && (level < 3)) {
			text = "豪华型";
		} else {
			text = "经济型";
		}
		
		return text;
	}
	
	public static String getCommentScore(String score){
		String text = "";
		
		try {
			String[] splits = score.split("\\$");
			// Only the first three $-separated counts are read, and the first two count as
			// positive. For example, "8$1$1" gives 9*10/10 = 9.0, which shows as 9分.
			int total = Integer.parseInt(splits[0]) + Integer.parseInt(splits[1]) + Integer.parseInt(splits[2]);
			int positive = Integer.parseInt(splits[0]) + Integer.parseInt(splits[1]);
			if (total == 0) {
				text = "10分";
			} else {
				text = new DecimalFormat("0.0").format((positive * 10.0F) / total).replace(".0", "") + "分";
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		
		return text;
	
	}
	
	/**
	 * 判断作废时间
	 */
	public static boolean isCardRuleActive(H_hotel_price_cardrule detail, int takeTime, String now){
		String stattime = detail.getStattime();
		
		return (detail.getStatus() != 1 ) ? false :
				(
						(detail.getNorule() == 1)
						|| ((detail.getRomms() != 0) && (takeTime > detail.getRomms()))
						|| (!"".equals(stattime) && !"".equals(detail.getEndtime()) && (detail.getStattime().compareTo(now) < 0)
								&& (
									((now.compareTo("08:00") <= 0) && (now.compareTo(detail.getEndtime()) <= 0))
									|| ((now.compareTo("08:00") >= 0) && (detail.getEndtime().compareTo("08:00") >= 0) && (now.compareTo(detail.getEndtime()) < 0))
									|| ((now.compareTo("08:00") >= 0) && (detail.getEndtime().compareTo("08:00") <= 0))
								)
						)
				);
	}
	
	/**
	 * 解析点评提示标签
	 * @param face
	 * @return
	 */
	public static String getReviewText(int face){
		String text = "";
		switch (face) {
			case -1: text = "差评"; break;
			case 0: text = "中评"; break;
			case 1: text = "好评"; break;
		}
		
		return text;
	}
	
	
}
