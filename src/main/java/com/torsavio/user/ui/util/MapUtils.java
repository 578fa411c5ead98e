/*
 * Finds which saved delivery address the current one is close to, using radiusDistance from the
 * inherited map helpers.
 */
package com.torsavio.user.ui.util;

import com.torsavio.database.entity.DeliveryAddress;
import com.torsavio.map.LatLng;

import java.util.List;

/**
 * The map helpers of {@link com.torsavio.view_model.vm_map.MapUtils}, plus the delivery screens'
 * closest-address lookup.
 */
public class MapUtils extends com.torsavio.view_model.vm_map.MapUtils {

    private static final int CLOSE_ADDRESS_RADIUS = 100;

    /**
     * The saved address nearest to the current one, if it lies within CLOSE_ADDRESS_RADIUS metres;
     * otherwise the current address itself.
     */
    public static DeliveryAddress calculateClosestAddress(DeliveryAddress currentAddress, List<DeliveryAddress> addresses) {
        DeliveryAddress closestAddress = currentAddress;
        // Starting at the radius means only addresses at most CLOSE_ADDRESS_RADIUS away can
        // replace the current address.
        int closestDistance = CLOSE_ADDRESS_RADIUS;
        // The current address is expected to have coordinates; only the saved addresses are
        // checked for null.
        LatLng currentPosition = new LatLng(currentAddress.getLat(), currentAddress.getLng());
        for (DeliveryAddress address : addresses) {
            // Saved addresses without coordinates can't be measured and are skipped.
            if (address.getLat() == null || address.getLng() == null)
                continue;
            int distance = radiusDistance(currentPosition, new LatLng(address.getLat(), address.getLng()));
            // With <= a later address at an equal distance wins; for example two addresses both 40
            // away each replace the best, and the later one is returned.
            if (distance <= closestDistance) {
                closestDistance = distance;
                closestAddress = address;
            }
        }
        return closestAddress;
    }
}
