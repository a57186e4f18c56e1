package com.torvirex.hotel;

import com.torvirex.hotel.model.m_hotel.H_hotel_pic;

public class HotelPicLoader {
	private String cachedPicId;
	H_hotel_pic cachedPic;

	public void loadPic(String picId, HotelPicCallback callback) {
		
		// A matching id answers synchronously from cachedPic and starts no task.
		if (cachedPicId != null && cachedPicId.equals(picId)){
			callback.onPicLoaded(cachedPic);
		}else{			
			new HotelPicLoadTask(this, picId, callback).execute(new String[] { null, null, null });
		}
		
	}

}
