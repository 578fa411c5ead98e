/*
 * Comparator for sorting places by their distance.
 */
package com.torsavio.user.ui.util;

import com.torsavio.restapi.beans.butler.Place;

import java.util.Comparator;

/**
 * Orders places nearest first; a place without a distance goes last.
 */
public class PlaceDistanceComparator implements Comparator<Place> {

    @Override
    public int compare(Place first, Place second) {
        Double a = first.getDistance();
        Double b = second.getDistance();
        // Two places without a distance compare equal; for example distances 5, null, 2 sort as 2,
        // 5, null.
        if (a == null) return b == null ? 0 : 1;
        if (b == null) return -1;
        // Double.compare also puts NaN after every number.
        return Double.compare(a, b);
    }
}
