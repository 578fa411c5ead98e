/*
 * Callback that receives the CategoryPlaces entry the user clicked.
 */
package com.torsavio.user.ui.adapter;

import com.torsavio.restapi.beans.butler.CategoryPlaces;

public interface CategoryClickListener {
    void onCategoryClickListener(CategoryPlaces category);
}
