package com.torvirex.hotel;

public class DataLoader {
	public void loadList(String region, ListResultCallback callback) {
		// Returns at once; the callback fires later, only for non-empty lists.
		new LoadListTask(this, region, callback).execute(null, null, null);		
	}
}
