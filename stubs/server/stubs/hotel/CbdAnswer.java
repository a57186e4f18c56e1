/*
 * Part of the hotel API stand-in (see HotelServer): gateway method=cbd, the business areas of one city
 * (cityid) with their hotel counts.
 */
package stubs.hotel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CbdAnswer implements HotelServer.Answer {

	@Override
	public String answer(Map<String, String> q) {
		List<Object> rows = new ArrayList<Object>();
		for (HotelData.Cbd cbd : HotelData.cbds) {
			if (cbd.city.cid.equals(q.get("cityid"))) {
				int n = 0;
				for (HotelData.Hotel h : HotelData.hotels) {
					n += h.cbd == cbd ? 1 : 0;
				}
				Map<String, Object> row = new LinkedHashMap<String, Object>();
				row.put("cbd_id", cbd.id);
				row.put("CityID", cbd.city.cid);
				row.put("CBD_Name", cbd.name);
				row.put("hotelnum", String.valueOf(n));
				rows.add(row);
			}
		}
		return HotelServer.reqdata(rows);
	}
}
