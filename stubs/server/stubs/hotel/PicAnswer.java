/*
 * Part of the hotel API stand-in (see HotelServer): gateway method hotel.pic, the hotel's header
 * and its pictures under "reqdata" as an object of numbered pictures (one per room, then the
 * front); an unknown hotel gives an error and no pictures.
 */
package stubs.hotel;

import java.util.LinkedHashMap;
import java.util.Map;

class PicAnswer implements HotelServer.Answer {

	private static final String[] TITLES = { "外观", "标准间", "大床房", "豪华套房" };

	@Override
	public String answer(Map<String, String> params) {
		HotelData.Hotel hotel = HotelData.byId(HotelServer.intParam(params, "hid", -1));
		if (hotel == null) {
			return Json.obj("error", "hotel not found", "retcode", "1", "retmsg", 1, "retHeader",
					RoomPlans.raw("hid", 0, "hotelname", "", "picture", ""), "reqdata", RoomPlans.raw());
		}
		Map<String, Object> pics = new LinkedHashMap<String, Object>();
		for (int i = 0; i < TITLES.length; i++) {
			String name = "http://www.api.zhuna.cn/pic/" + hotel.id + "_" + i;
			pics.put(String.valueOf(i + 1), RoomPlans.raw("title", TITLES[i], "pic500", name + "_500.png", "pic160",
					name + "_160.png"));
		}
		return Json.obj("error", "", "retcode", "0", "retmsg", 0, "retHeader",
				RoomPlans.raw("hid", hotel.id, "hotelname", hotel.name, "picture", hotel.picture()), "reqdata", pics);
	}
}
