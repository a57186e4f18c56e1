/*
 * Starts a new CbdLoadTask for each call, so loads for different cities run independently.
 */
package com.torvirex.hotel;

public class CbdLoader {
	public void loadList(String cityId, CbdListCallback callback) {
		// Returns at once; the callback fires later, only for non-empty lists.
		new CbdLoadTask(this, cityId, callback).execute(null, null, null);		
	}
}
