/*
 * Computes the initial great-circle bearing between two points.
 */
package com.torsavio.view_model.utils;

public class MathUtil {

    /**
     * The bearing from the first point to the second, in degrees counted counter-clockwise from
     * north (0 to 360).
     */
    public static double angleFromCoordinate(double lat1, double lng1, double lat2, double lng2) {
        double phi1 = Math.toRadians(lat1);
        double phi2 = Math.toRadians(lat2);
        double dLng = Math.toRadians(lng2 - lng1);
        double y = Math.sin(dLng) * Math.cos(phi2);
        double x = Math.cos(phi1) * Math.sin(phi2) - Math.sin(phi1) * Math.cos(phi2) * Math.cos(dLng);
        // atan2 gives -180 to 180; adding 360 and taking % 360 gives 0 up to, but not including,
        // 360, so -90 becomes 270.
        double bearing = (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
        // Mirrors the bearing: east, 90, becomes 270, and north gives 360 rather than 0.
        return 360 - bearing;
    }
}
