/*
 * Defines ways to compute the point a given fraction of the way between two coordinates: plain
 * linear blending of degrees, linear blending that crosses the antimeridian the short way, and
 * spherical interpolation along the great circle.
 */
package com.torsavio.user.ui.util;

import com.torsavio.map.LatLng;

public interface LatLngInterpolator {
    LatLng interpolate(float fraction, LatLng from, LatLng to);

    class Linear implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng from, LatLng to) {
            // Fraction 0 gives from and 1 gives to; for example latitudes 10 and 20 at 0.5 give
            // 15.
            double lat = (to.getLatitude() - from.getLatitude()) * fraction + from.getLatitude();
            double lng = (to.getLongitude() - from.getLongitude()) * fraction + from.getLongitude();
            return new LatLng(lat, lng);
        }
    }

    class LinearFixed implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng from, LatLng to) {
            double lat = (to.getLatitude() - from.getLatitude()) * fraction + from.getLatitude();
            double lngDelta = to.getLongitude() - from.getLongitude();
            // Takes the short way round: from 170 to -170 the delta -340 becomes 20, so 0.5 gives
            // 180, and results can fall outside -180..180.
            if (Math.abs(lngDelta) > 180)
                lngDelta -= Math.signum(lngDelta) * 360;

            double lng = lngDelta * fraction + from.getLongitude();
            return new LatLng(lat, lng);
        }
    }

    class Spherical implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng from, LatLng to) {

            double fromLat = Math.toRadians(from.getLatitude());
            double fromLng = Math.toRadians(from.getLongitude());
            double toLat = Math.toRadians(to.getLatitude());
            double toLng = Math.toRadians(to.getLongitude());

            double cosFromLat = Math.cos(fromLat);
            double cosToLat = Math.cos(toLat);

            // Central angle in radians from the haversine formula.
            double angle = computeAngleBetween(fromLat, fromLng, toLat, toLng);

            double sinAngle = Math.sin(angle);
            // A near-zero sine covers identical points and antipodal ones, where the path is
            // undefined; both return from unchanged.
            if (sinAngle < 1E-6)
                return from;

            // Slerp weights: at fraction 0 they are 1 and 0, at 1 they are 0 and 1, and between
            // they keep the blend on the unit sphere.
            double fromWeight = Math.sin((1 - fraction) * angle) / sinAngle;
            double toWeight = Math.sin(fraction * angle) / sinAngle;

            // Blends the two points as unit 3D vectors, then converts back to latitude and
            // longitude.
            double x = fromWeight * cosFromLat * Math.cos(fromLng) + toWeight * cosToLat * Math.cos(toLng);
            double y = fromWeight * cosFromLat * Math.sin(fromLng) + toWeight * cosToLat * Math.sin(toLng);
            double z = fromWeight * Math.sin(fromLat) + toWeight * Math.sin(toLat);

            double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
            double lng = Math.atan2(y, x);
            return new LatLng(Math.toDegrees(lat), Math.toDegrees(lng));
        }

        private double computeAngleBetween(double fromLat, double fromLng, double toLat, double toLng) {
            double dLat = fromLat - toLat;
            double dLng = fromLng - toLng;
            return 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(dLat / 2), 2) +
                    Math.cos(fromLat) * Math.cos(toLat) * Math.pow(Math.sin(dLng / 2), 2)));
        }
    }
}
