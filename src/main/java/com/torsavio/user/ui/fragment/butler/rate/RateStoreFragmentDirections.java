/*
 * Gives a static factory for the navigation action from the rating screen to the rating-complete
 * screen.
 */
package com.torsavio.user.ui.fragment.butler.rate;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class RateStoreFragmentDirections {
    /**
     * Private so the class is used only through its static method.
     */
    private RateStoreFragmentDirections() {
    }

    public static NavDirections actionRateStoreFragmentToRateCompleteFragment() {
        return new ActionOnlyNavDirections(R.id.action_rateStoreFragment_to_rateCompleteFragment);
    }
}
