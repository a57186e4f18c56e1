/*
 * Checks the hotel text helpers: the level words, the score string built from $-separated counts,
 * and when a card price rule applies.
 */
package com.torvirex.hotel.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.torvirex.hotel.model.m_hotel.H_hotel_price_cardrule;

public class HotelTextUtilsTest {

	@Test
	public void levelWordsFollowTheLevelBands() {
		assertEquals("豪华型", HotelTextUtils.getHotelLevel(2));
		assertEquals("高档型", HotelTextUtils.getHotelLevel(3));
		assertEquals("舒适型", HotelTextUtils.getHotelLevel(6));
		assertEquals("经济型", HotelTextUtils.getHotelLevel(7));
		assertEquals("经济型", HotelTextUtils.getHotelLevel(0));
	}

	@Test
	public void scoreIsGoodShareOfTenOrEmptyWhenUnreadable() {
		// The score is ten less ten times the third count's share of the total: 8$1$1 gives 9,
		// 1$1$1 gives 6.7, and all-zero counts give 10.
		assertEquals("9分", HotelTextUtils.getCommentScore("8$1$1"));
		assertEquals("6.7分", HotelTextUtils.getCommentScore("1$1$1"));
		assertEquals("10分", HotelTextUtils.getCommentScore("0$0$0"));
		assertEquals("", HotelTextUtils.getCommentScore("1$1"));
		assertEquals("", HotelTextUtils.getCommentScore(null));
	}

	@Test
	public void cardRuleAppliesByStatusRoomsAndTimeWindow() {
		H_hotel_price_cardrule rule = new H_hotel_price_cardrule();
		rule.setStattime("18:00");
		rule.setEndtime("02:00");
		rule.setRomms(2);
		// Status has not been set, so the rule is off even inside its window.
		assertFalse(HotelTextUtils.isCardRuleActive(rule, 3, "19:00"));
		rule.setStatus(1);
		// With status 1, booking more rooms than romms (3 > 2) applies the rule outside the
		// window, while exactly 2 rooms does not.
		assertTrue(HotelTextUtils.isCardRuleActive(rule, 3, "12:00"));
		assertFalse(HotelTextUtils.isCardRuleActive(rule, 2, "12:00"));
		// The window wraps past midnight, so 23:00 is inside it and 03:00 is outside.
		assertTrue(HotelTextUtils.isCardRuleActive(rule, 1, "23:00"));
		assertFalse(HotelTextUtils.isCardRuleActive(rule, 1, "03:00"));
		rule.setEndtime("22:00");
		assertFalse(HotelTextUtils.isCardRuleActive(rule, 1, "23:00"));
		// norule 1 applies the rule whatever the room count and time.
		rule.setNorule(1);
		assertTrue(HotelTextUtils.isCardRuleActive(rule, 1, "12:00"));
	}
}
