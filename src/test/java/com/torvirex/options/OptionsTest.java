/*
 * Checks that each picker label list lines up by index with its code list, so a picked position
 * maps to the code that is sent.
 */
package com.torvirex.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class OptionsTest {

	@Test
	public void pickerLabelsLineUpWithTheirCodes() {
		// ID types: label and the code sent at the same index
		assertEquals(Options.idTypes.size(), Options.idTypeCodes.size());
		assertEquals("二代身份证", Options.idTypes.get(0));
		assertEquals("1", Options.idTypeCodes.get(0));
		assertEquals("护照", Options.idTypes.get(3));
		assertEquals("B", Options.idTypeCodes.get(3));
		// hotel stars: "不限" sends no level
		assertEquals(Options.hotelStars.size(), Options.starLevelCodes.size());
		assertNull(Options.starLevelCodes.get(0));
		assertEquals("豪华型(五星)", Options.hotelStars.get(4));
		assertEquals("5", Options.starLevelCodes.get(4));
		// school systems: the default (3) and fallback (4) positions exist
		assertEquals("4", Options.schoolSystems.get(3));
		assertEquals("5", Options.schoolSystems.get(4));
	}
}
