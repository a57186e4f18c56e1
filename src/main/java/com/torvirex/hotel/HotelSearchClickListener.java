/*
 * Dispatches taps on the hotel search form. Picker rows launch HotelCityList, DateList or
 * OptionList for a result, each with its own request code so HotelSearch can tell which field to
 * fill, and OptionList gets its choices under "option_values". The nearby and search buttons run
 * the owner's searches only after NetworkUtils.checkNetwork passes.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.content.Intent;
import android.view.View;

import com.torvirex.options.Options;
import com.torvirex.hotel.util.NetworkUtils;
import com.torvirex.view.ToastUtils;

public class HotelSearchClickListener implements View.OnClickListener {
    final HotelSearch owner;

    public HotelSearchClickListener(HotelSearch search) {
        this.owner = search;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == owner.backIcon.getId()) {
            owner.finish();
        } else if (v.getId() == owner.cityRow.getId()) {
            // Request codes: 0 city, 1 check-in, 2 check-out, 3 star level, 4 price range, 5
            // district; both date rows open DateList and differ only by code.
            owner.startActivityForResult(new Intent(owner, HotelCityList.class), 0);
        } else if (v.getId() == owner.checkInRow.getId()) {
            owner.startActivityForResult(new Intent(owner, DateList.class), 1);
        } else if (v.getId() == owner.checkOutRow.getId()) {
            owner.startActivityForResult(new Intent(owner, DateList.class), 2);
        } else if (v.getId() == owner.levelRow.getId()) {
            owner.startActivityForResult(new Intent(owner, OptionList.class)
                    .putExtra("option_values", Options.hotelStars), 3);
        } else if (v.getId() == owner.priceRow.getId()) {
            owner.startActivityForResult(new Intent(owner, OptionList.class)
                    .putExtra("option_values", Options.priceRanges), 4);
        }

        // Second, separate if chain: a tap that matched nothing above, or the back tap after
        // finish(), is tested again here.
        if (v.getId() == owner.districtRow.getId()) {

            String selectedCityName = owner.cityView.getText().toString();
            // An empty city label shows a toast and returns without opening the district picker,
            // so a city must be chosen first.
            if (selectedCityName == null || selectedCityName.equals("")) {
                ToastUtils.showToast(owner, "请先选择入住城市", true);
                return;
            }
            owner.startActivityForResult(new Intent(owner, OptionList.class)
                    .putExtra("option_values", owner.districtNames), 5);
        } else if (v.getId() == owner.nearbyButton.getId()) {
            if (NetworkUtils.checkNetwork(owner, true)) {
                owner.searchNearby();
            }
        } else if (v.getId() == owner.searchButton.getId()) {
            if (NetworkUtils.checkNetwork(owner, true)) {
                owner.searchHotels();
            }
        }
    }
}
