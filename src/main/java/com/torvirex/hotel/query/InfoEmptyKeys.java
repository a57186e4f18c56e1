/*
 * An empty key list for the hotel.info request's second parameter group.
 */
package com.torvirex.hotel.query;

import java.util.ArrayList;

class InfoEmptyKeys extends ArrayList<String> {
	InfoEmptyKeys() {}
}
