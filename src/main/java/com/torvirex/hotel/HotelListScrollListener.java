/*
 * Triggers paging for HotelList. onScroll records the index just past the last visible row. When
 * scrolling stops on the row after the last hotel, onScrollStateChanged starts a
 * HotelListMoreTask, but only if none is loading and more hotels remain.
 */
package com.torvirex.hotel;

import android.widget.AbsListView;

class HotelListScrollListener implements AbsListView.OnScrollListener {

	private int lastVisibleIndex;
	final HotelList hotelList;

	HotelListScrollListener(HotelList hotelList) {
		this.hotelList = hotelList;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// When every row fits on screen there is nothing further to scroll to, so the no-more
		// state is shown.
		if (visibleItemCount == totalItemCount) {
			hotelList.showNoMore();
		} else {
			lastVisibleIndex = firstVisibleItem + visibleItemCount;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			// For example, with 20 hotels the check passes when the first visible row is 15 and 6
			// rows are visible, which gives 21.
			if (lastVisibleIndex == hotelList.adapter.getCount() + 1 && !hotelList.loading&&!hotelList.noMore) {
				
				// The flag is set before the task starts, so further idle events do not launch a
				// second request for the same page.
				hotelList.loading = true;
				
				//more records
				new HotelListMoreTask(hotelList, hotelList).execute(new String[] { hotelList.searchUrl, String.valueOf(20),String.valueOf(hotelList.pageNum + 1) });
			}
		}

	}

}
