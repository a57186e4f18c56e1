/*
 * Part of the hotel API stand-in (see HotelServer): its own small data, the hotels of the cities in
 * res/raw/znedb, each in one of its city's business areas (CBDs).
 */
package stubs.hotel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HotelData {

	public static class City {
		public final String cid, name;

		City(String cid, String name) {
			this.cid = cid;
			this.name = name;
		}
	}

	public static class Cbd {
		public final String id, name;
		public final City city;
		public final double lat, lng;

		Cbd(City city, String id, String name, double lat, double lng) {
			this.city = city;
			this.id = id;
			this.name = name;
			this.lat = lat;
			this.lng = lng;
		}
	}

	public static class Hotel {
		public int id, xingji, minPrice, maxJiangjin, liansuoid;
		public String name, liansuo, address, service, haoping, kaiye, zhuangxiu;
		public Cbd cbd;
		public double lat, lng;

		public String picture() {
			return "http://www.api.zhuna.cn/pic/" + id + ".png";
		}

		/** Stars for the search's rank filter, from xingji as the app shows it (1-2 豪华 ... 7-16 经济). */
		public int stars() {
			return xingji <= 2 ? 5 : xingji <= 4 ? 4 : xingji <= 6 ? 3 : 2;
		}

		/** One row of a search answer (the app's H_hotel keys); juli in metres, 0 when not asked. */
		public Map<String, Object> toSearchRow(int juli) {
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("ID", id);
			m.put("HotelName", name);
			m.put("Address", address);
			m.put("Picture", picture());
			m.put("cid", Integer.parseInt(cbd.city.cid));
			m.put("cityid", Integer.parseInt(cbd.city.cid));
			m.put("cityname", cbd.city.name);
			m.put("cbd", cbd.name);
			m.put("esdid", cbd.id);
			m.put("esdname", cbd.name);
			m.put("liansuo", liansuo);
			m.put("liansuoid", liansuoid);
			m.put("xingji", xingji);
			m.put("min_jiage", minPrice);
			m.put("max_jiangjin", maxJiangjin);
			m.put("Service", service);
			m.put("kaiye", kaiye);
			m.put("zhuangxiu", zhuangxiu);
			m.put("df_haoping", haoping);
			m.put("df_scores", 0);
			m.put("baidu_lat", lat);
			m.put("baidu_lng", lng);
			m.put("lat", lat);
			m.put("lng", lng);
			m.put("juli", juli);
			return m;
		}
	}

	public static final List<City> cities = new ArrayList<City>();
	public static final List<Cbd> cbds = new ArrayList<Cbd>();
	public static final List<Hotel> hotels = new ArrayList<Hotel>();

	// chain, xingji, lowest price, cash back, services
	private static final Object[][] CHAINS = {
			{ "如家快捷", 8, 199, 0, "WIFI 停车场 叫醒服务" },
			{ "汉庭", 9, 179, 10, "WIFI 行李寄存" },
			{ "全季", 6, 329, 20, "WIFI 停车场 早餐" },
			{ "亚朵", 5, 459, 30, "WIFI 健身房 洗衣" },
			{ "皇冠假日", 3, 799, 50, "WIFI 停车场 游泳池 健身房" },
			{ "希尔顿", 1, 1280, 80, "停车场 游泳池 健身房 商务中心" } };

	// city id, name, then per CBD: name, baidu lat, baidu lng (cities as in res/raw/znedb)
	private static final Object[][] AREAS = {
			{ "0101", "北京", "王府井", 39.914, 116.411, "国贸", 39.909, 116.461, "中关村", 39.983, 116.316, "西单", 39.907, 116.374 },
			{ "0201", "上海", "人民广场", 31.232, 121.475, "陆家嘴", 31.240, 121.505 },
			{ "2001", "广州", "天河城", 23.132, 113.327, "北京路", 23.125, 113.269 },
			{ "2003", "深圳", "华强北", 22.545, 114.085, "罗湖口岸", 22.532, 114.118 },
			{ "0301", "天津", "滨江道", 39.121, 117.198, "小白楼", 39.112, 117.215 },
			{ "1101", "杭州", "西湖", 30.259, 120.149, "武林广场", 30.276, 120.165 },
			{ "1001", "南京", "新街口", 32.042, 118.784, "夫子庙", 32.021, 118.790 },
			{ "2301", "成都", "春熙路", 30.657, 104.081, "天府广场", 30.657, 104.066 },
			{ "0401", "重庆", "解放碑", 29.558, 106.577, "观音桥", 29.575, 106.532 },
			{ "2701", "西安", "钟楼", 34.261, 108.947, "小寨", 34.224, 108.947 },
			{ "1701", "武汉", "江汉路", 30.581, 114.289, "光谷", 30.507, 114.399 },
			{ "1201", "合肥", "三孝口", 31.866, 117.279, "政务区", 31.816, 117.220 } };

	static {
		for (int c = 0; c < AREAS.length; c++) {
			Object[] a = AREAS[c];
			City city = new City((String) a[0], (String) a[1]);
			cities.add(city);
			int n = 0;
			for (int i = 2; i < a.length; i += 3) {
				Cbd cbd = new Cbd(city, city.cid + String.format("%02d", i / 3 + 1), (String) a[i], (Double) a[i + 1], (Double) a[i + 2]);
				cbds.add(cbd);
				// the first city has all chains in every area (more than one page), the others three
				for (int k = 0; k < (c == 0 ? CHAINS.length : 3); k++) {
					Object[] chain = CHAINS[c == 0 ? k : (k + c + i) % CHAINS.length];
					Hotel h = new Hotel();
					h.id = (c + 1) * 100 + (++n);
					h.liansuo = (String) chain[0];
					h.liansuoid = (k + c + i) % CHAINS.length + 1;
					h.name = chain[0] + "(" + city.name + cbd.name + "店)";
					h.xingji = (Integer) chain[1];
					h.minPrice = (Integer) chain[2] + 20 * (i / 3);
					h.maxJiangjin = (Integer) chain[3];
					h.service = (String) chain[4];
					h.cbd = cbd;
					h.lat = cbd.lat + 0.003 * k;
					h.lng = cbd.lng + 0.002 * k;
					h.address = city.name + "市" + cbd.name + (10 + 7 * k) + "号";
					h.haoping = (20 + h.id % 17) + "$" + h.id % 5 + "$" + h.id % 3;
					h.kaiye = (2000 + h.id % 20) + "年";
					h.zhuangxiu = (2015 + h.id % 10) + "年";
					hotels.add(h);
				}
			}
		}
	}

	public static Hotel byId(int id) {
		for (Hotel h : hotels) {
			if (h.id == id) {
				return h;
			}
		}
		return null;
	}

	/** Metres between two points, on a sphere. */
	public static double distance(double lat1, double lng1, double lat2, double lng2) {
		double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
		double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
		return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}
}
