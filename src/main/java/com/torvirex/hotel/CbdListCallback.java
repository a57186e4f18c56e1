/*
 * Callback that receives a cbd list once a background load has finished.
 */
package com.torvirex.hotel;

import java.util.ArrayList;

public interface CbdListCallback {
	/**
	 * CbdLoadTask calls this on the UI thread, only with a non-empty list.
	 */
	void onListLoaded(ArrayList list);
}
