/*
 * Callback that receives the Offer the user clicked.
 */
package com.torsavio.user.ui.adapter;

import com.torsavio.restapi.beans.butler.Offer;

public interface OfferClickListener {
    void onOfferClicked(Offer offer);
}
