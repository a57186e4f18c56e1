/*
 * Part of the hotel API stand-in (see HotelServer): gateway method hotel.comment, at most "nums"
 * comments of one hotel under "reqdata", newest first, each good, middling or bad in turn.
 */
package stubs.hotel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class CommentAnswer implements HotelServer.Answer {

	private static final String[] USERS = { "旅行者", "出差党", "背包客", "王先生", "李女士" };
	private static final String[] TEXTS = { "<b>位置好</b>，房间干净", "性价比一般，早餐普通", "隔音差，<br/>空调有噪音" };

	@Override
	public String answer(Map<String, String> params) {
		HotelData.Hotel hotel = HotelData.byId(HotelServer.intParam(params, "hid", -1));
		List<Object> comments = new ArrayList<Object>();
		int count = hotel == null ? 0 : Math.min(3 + hotel.id % 3, HotelServer.intParam(params, "nums", 50));
		for (int i = 0; i < count; i++) {
			comments.add(RoomPlans.raw("cityid", hotel.cbd.city.cid, "hotelid", hotel.id, "hid", hotel.id, "hotelname",
					hotel.name, "time", 1700000000 - i * 86400, "username", USERS[i % USERS.length], "content",
					TEXTS[i % 3], "df_haoping", 1 - i % 3, "df_jiangjin", 0, "yinxiang", "", "renqun", ""));
		}
		return HotelServer.reqdata(comments);
	}
}
