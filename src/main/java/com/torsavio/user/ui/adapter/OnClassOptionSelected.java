/*
 * Callback for a chosen car class option and its list position.
 */
package com.torsavio.user.ui.adapter;

import com.torsavio.restapi.beans.location.CarClasses;

public interface OnClassOptionSelected {
    void onClassOptionSelected(CarClasses classes, int position);
}
