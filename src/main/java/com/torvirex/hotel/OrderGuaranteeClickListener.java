/*
 * Handles taps on the order guarantee screen: back closes it, submit calls owner.submit(), and the
 * bank and expiry rows open OrderGuaranteeBank and OrderGuaranteeValidMonth for a result with
 * request codes 1 and 2, which OrderGuarantee's result handler has to match.
 */
package com.torvirex.hotel;

import android.content.Intent;
import android.view.View;

class OrderGuaranteeClickListener implements View.OnClickListener {
    final OrderGuarantee owner;

    OrderGuaranteeClickListener(OrderGuarantee guarantee) {
        this.owner = guarantee;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == owner.backImageView.getId()) {
            owner.finish();
        } else if (view.getId() == owner.submitButton.getId()) {
            owner.submit();
        } else if (view.getId() == owner.bankLayout.getId()) {
            owner.startActivityForResult(new Intent(owner, OrderGuaranteeBank.class), 1);
        } else if (view.getId() == owner.expiryLayout.getId()) {
            owner.startActivityForResult(new Intent(owner, OrderGuaranteeValidMonth.class), 2);
        }
    }
}
