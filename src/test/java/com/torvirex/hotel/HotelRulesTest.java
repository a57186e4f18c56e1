package com.torvirex.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvirex.hotel.cbd.CbdRepository;
import com.torvirex.hotel.model.m_base.B_cbd;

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
		HotelServer.start();
	}

	@Test
	public void cbdListOfOneCity() {
		ArrayList cbds = new CbdRepository().getCbds("0201", null, null);
		assertEquals(2, cbds.size());
		B_cbd first = (B_cbd) cbds.get(0);
		assertEquals("人民广场", first.getCBD_Name());
		assertEquals("0201", first.getCityID());
		assertEquals("020101", first.getCbd_id());
		assertEquals("6", String.valueOf(Integer.parseInt(first.getHotelnum()) * 2));
		assertTrue(new CbdRepository().getCbds("9999", null, null).isEmpty());
	}
}
