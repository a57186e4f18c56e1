/*
 * Part of the hotel API stand-in (see HotelServer): gateway method hotel.info, the details of one
 * hotel under "reqdata"; an unknown hotel gives an error with no "reqdata".
 */
package stubs.hotel;

import java.util.LinkedHashMap;
import java.util.Map;

class InfoAnswer implements HotelServer.Answer {

	@Override
	public String answer(Map<String, String> params) {
		HotelData.Hotel hotel = HotelData.byId(HotelServer.intParam(params, "hid", -1));
		if (hotel == null) {
			return Json.obj("retcode", "1", "retmsg", "hotel not found");
		}
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("id", hotel.id);
		m.put("hotelname", hotel.name);
		m.put("address", hotel.address);
		m.put("content", hotel.name + "位于" + hotel.cbd.city.name + hotel.cbd.name + "商圈，" + hotel.kaiye + "开业。");
		m.put("service", hotel.service);
		m.put("card", hotel.xingji <= 4 ? "VISA 万事达 银联" : "");
		m.put("kaiye", hotel.kaiye);
		m.put("zhuangxiu", hotel.zhuangxiu);
		m.put("traffic", "距" + hotel.cbd.name + "地铁站步行" + (3 + hotel.id % 10) + "分钟");
		m.put("cityid", hotel.cbd.city.cid);
		m.put("esdid", hotel.cbd.id);
		m.put("esdname", hotel.cbd.name);
		m.put("xingji", hotel.xingji);
		m.put("df_haoping", hotel.haoping);
		m.put("liansuo", hotel.liansuo);
		m.put("liansuoid", hotel.liansuoid);
		m.put("picture", hotel.picture());
		m.put("baidu_lat", hotel.lat);
		m.put("baidu_lng", hotel.lng);
		m.put("min_jiage", hotel.minPrice);
		return HotelServer.reqdata(m);
	}
}
