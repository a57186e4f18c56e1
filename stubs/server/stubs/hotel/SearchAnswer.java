/*
 * Part of the hotel API stand-in (see HotelServer): gateway method=search. Filters HotelData's hotels by
 * city (cid), stars (rank), price (minprice, maxprice), business area (bid) and, given lat and lng, by
 * distance (juli metres, nearest first); answers page pg of pagesize rows.
 */
package stubs.hotel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class SearchAnswer implements HotelServer.Answer {

	@Override
	public String answer(Map<String, String> q) {
		String cid = q.get("cid"), bid = q.get("bid");
		int rank = HotelServer.intParam(q, "rank", 0);
		int min = HotelServer.intParam(q, "minprice", 0);
		int max = HotelServer.intParam(q, "maxprice", Integer.MAX_VALUE);
		boolean near = q.get("lat") != null && q.get("lng") != null;
		double lat = near ? Double.parseDouble(q.get("lat")) : 0, lng = near ? Double.parseDouble(q.get("lng")) : 0;
		int juli = HotelServer.intParam(q, "juli", 3000);
		List<HotelData.Hotel> found = new ArrayList<HotelData.Hotel>();
		List<Integer> metres = new ArrayList<Integer>();
		for (HotelData.Hotel h : HotelData.hotels) {
			int m = near ? (int) Math.round(HotelData.distance(lat, lng, h.lat, h.lng)) : 0;
			if ((cid != null && !cid.equals(h.cbd.city.cid)) || (bid != null && !bid.equals(h.cbd.id))
					|| (rank != 0 && rank != h.stars()) || h.minPrice < min || h.minPrice > max || m > juli) {
				continue;
			}
			int at = 0;
			while (near && at < metres.size() && metres.get(at) <= m) {
				at++;
			}
			found.add(near ? at : found.size(), h);
			metres.add(near ? at : metres.size(), m);
		}
		int size = Math.max(1, HotelServer.intParam(q, "pagesize", 20));
		int first = (Math.max(1, HotelServer.intParam(q, "pg", 1)) - 1) * size;
		List<Object> rows = new ArrayList<Object>();
		for (int i = first; i < found.size() && i < first + size; i++) {
			rows.add(found.get(i).toSearchRow(metres.get(i)));
		}
		return HotelServer.reqdata(rows);
	}
}
