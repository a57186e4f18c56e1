/*
 * Map overlay of hotel markers where tapping an item opens the HotelRooms activity for the hotel
 * at the same position in the list passed in. Taps outside any item are left unhandled, so the map
 * or other overlays can take them.
 */
package com.torvirex.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.torvirex.hotel.HotelRooms;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelOverlay extends ItemizedOverlay
{
	private Context context;
	private ArrayList hotels;
	/**
	 * 用给定的Drawable和MapView构造ItemizedOverlay.
	 * 
	 * @param defaultMarker
	 * @param mapView
	 */
	
	public HotelOverlay(Context context, Drawable defaultMarker, MapView mapView,ArrayList hotels) {
	
		super(defaultMarker, mapView);
		this.context= context;
		this.hotels=hotels;
	}

	/**
	 * 处理非气泡范围内的触屏事件。
	 */
	@Override
	public boolean onTap(GeoPoint point, MapView mapView) {		
		return false;
	}
	
	/**
	 * 单击Item时产生的动作。index 代表Item。
	 */
	@Override
	public boolean onTap( int index){
		
		boolean handled = false;
		
			if(index==hotels.size()){	
				
				}else{
					
			Intent intent= new Intent(context,HotelRooms.class);
		    // The hotel goes in the intent under the key h_hotel, so each list element must be
		    // Serializable or this cast throws.
		    intent.putExtra("h_hotel", (Serializable) hotels.get(index));
			context.startActivity(intent);
			
			super.onTap(index);
			
			handled = true;
			
		}
		
		return handled;
	}
	

}
