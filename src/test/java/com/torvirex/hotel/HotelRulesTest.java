/*
 * Checks the hotel data layer without any screen: the business-area list of a city, how
 * HotelSearchService puts each filter into the search URL, and what the stub server returns for
 * it. It also checks how room plans are parsed when a room has no plans, and how paging ends. The
 * stub server is started once for the class, since these tests touch neither the licence nor the
 * copied database.
 */
package com.torvirex.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvirex.hotel.cbd.CbdRepository;
import com.torvirex.hotel.model.m_base.B_cbd;
import com.torvirex.hotel.model.m_hotel.H_hotel;
import com.torvirex.hotel.model.m_hotel.H_hotel_price;
import com.torvirex.hotel.query.HotelSearchService;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.hotel.HotelServer;

@RunWith(RobolectricTestRunner.class)
public class HotelRulesTest {

	@BeforeClass
	public static void startServer() {
		// Started once for all tests in this class, not reset per test.
		HotelServer.start();
	}

	@Test
	public void cbdListOfOneCity() {
		// City "0201" has two areas; a city with none gives an empty list, not null.
		ArrayList cbds = new CbdRepository().getCbds("0201", null, null);
		assertEquals(2, cbds.size());
		B_cbd first = (B_cbd) cbds.get(0);
		assertEquals("人民广场", first.getCBD_Name());
		assertEquals("0201", first.getCityID());
		assertEquals("020101", first.getCbd_id());
		assertEquals("3", first.getHotelnum());
		assertTrue(new CbdRepository().getCbds("9999", null, null).isEmpty());
	}

	/**
	 * Joins hotel names with a trailing ';', for exact comparison and as a readable failure
	 * message.
	 */
	private static String names(ArrayList hotels) {
		StringBuilder sb = new StringBuilder();
		for (Object o : hotels) {
			sb.append(((H_hotel) o).getHotelName()).append(';');
		}
		return sb.toString();
	}

	@Test
	public void searchUrlCarriesEachFilter() {
		HotelSearchService service = new HotelSearchService();
		// The URL shows which argument feeds which parameter: the 5th gives rank, the 9th minprice
		// and the 11th bid. Null arguments leave their parameter out entirely.
		String url = service.buildSearchUrl("0101", false, null, null, "5", null, null, null, "1000", null, "010102");
		assertEquals("http://open.zhuna.cn/api/gateway.php?method=search&agent_id=YOUR_AGENT_ID&agent_md=YOUR_AGENT_MD"
				+ "&cid=0101&rank=5&minprice=1000&bid=010102", url);
		assertEquals("希尔顿(北京国贸店);", names(service.searchHotels(url, "20", "1")));
		// star only: the four luxury hotels of Beijing; price only: 150-250 a night
		assertEquals(4, service.searchHotels(service.buildSearchUrl("0101", false, null, null, "5", null, null, null, null, null, null), "20", "1").size());
		ArrayList cheap = service.searchHotels(service.buildSearchUrl("0101", false, null, null, null, null, null, null, "150", "250", null), "20", "1");
		// Both ends of the 150–250 range are checked as inclusive.
		assertEquals(7, cheap.size());
		for (Object o : cheap) {
			int price = ((H_hotel) o).getMin_jiage();
			assertTrue(price >= 150 && price <= 250);
		}
		// nearby: within 3000 m of the point, nearest first, each with its distance
		url = service.buildSearchUrl("0101", false, null, null, null, "39.914", "116.411", "3000", null, null, null);
		assertTrue(url.endsWith("&cid=0101&lat=39.914&lng=116.411&juli=3000"));
		ArrayList near = service.searchHotels(url, "20", "1");
		assertEquals("如家快捷(北京王府井店)", ((H_hotel) near.get(0)).getHotelName());
		assertEquals(0, ((H_hotel) near.get(0)).getJuli());
		int last = 0;
		for (Object o : near) {
			int juli = ((H_hotel) o).getJuli();
			// Values of getJuli must never decrease and never pass the 3000 radius; on failure,
			// all names are printed.
			if (juli < last || juli > 3000) {
				fail(names(near));
			}
			last = juli;
		}
		// last > 0 shows that more than one distance came back. Fewer than 12 shows that the
		// radius left out part of the city's 24 hotels.
		assertTrue(last > 0 && near.size() < 12);
	}

	@Test
	public void aRoomWithoutPlansGivesNoPriceRows() {
		H_hotel_price price = new H_hotel_price();
		// A room whose plans are JSON null yields no display rows instead of an exception.
		price.setRooms("[{\"rid\":1,\"title\":\"标准间\",\"plans\":null}]");
		assertEquals(0, price.getRooms_display().size());
	}

	@Test
	public void pagesRunOutWithAnEmptyPage() {
		HotelSearchService service = new HotelSearchService();
		String url = service.buildSearchUrl("0101", false, null, null, null, null, null, null, null, null, null);
		// Paging with 24 hotels in the city and a page size of 20 gives 20, then 4, then an empty
		// page 3.
		ArrayList first = service.searchHotels(url, "20", "1");
		ArrayList second = service.searchHotels(url, "20", "2");
		assertEquals(20, first.size());
		assertEquals(4, second.size());
		assertTrue(service.searchHotels(url, "20", "3").isEmpty());
		assertTrue(HotelServer.requests.get(HotelServer.requests.size() - 1).endsWith("&pagesize=20&pg=3"));
		// split drops the trailing empty string left by the final ';', so the set holds exactly
		// the distinct names. 24 distinct names means no hotel repeats across pages.
		assertEquals(24, new java.util.HashSet<String>(java.util.Arrays.asList((names(first) + names(second)).split(";"))).size());
	}
}
