/*
 * Uses the single key "level_position" for every list, so the caller must tell star, price and
 * district picks apart by its request code. setResult comes before finish() so the result is
 * delivered when the list closes.
 */
package com.torvirex.hotel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Returns the chosen option position to the caller.
 */
class OptionItemClickListener implements AdapterView.OnItemClickListener {
    final OptionList owner;

    OptionItemClickListener(OptionList list) {
        this.owner = list;
    }

    @Override
    public void onItemClick(AdapterView parent, View itemView, int position, long id) {
        owner.setResult(Activity.RESULT_OK, new Intent().putExtra("level_position", position));
        owner.finish();
    }
}
