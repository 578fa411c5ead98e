package com.torsavio.user.ui.util;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.Property;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.torsavio.database.entity.DeliveryAddress;
import com.torsavio.map.BitmapDescriptor;
import com.torsavio.map.BitmapDescriptorFactory;
import com.torsavio.map.LatLng;
import com.torsavio.map.LatLngBounds;
import com.torsavio.map.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapUtils {

    private static final int CLOSE_ADDRESS_RADIUS = 100;

    public static  int radiusDistance(LatLng cityCenterPosition, LatLng currentPosition){
        float[] distance = new float[1];
        // Location.distanceBetween writes the great-circle distance in metres into distance[0];
        // rounding yields whole metres.
        Location.distanceBetween(cityCenterPosition.getLatitude(), cityCenterPosition.getLongitude(),currentPosition.getLatitude(),currentPosition.getLongitude(), distance);
       return Math.round(distance[0]);
    }
    /**
     * Sums leg lengths between consecutive points; a list of zero or one points returns 0.
     */
    public static  int routeDistance(List<LatLng> fullRoute){
        float[] distance = new float[1];
        int distanceSum = 0;

        for (int i = 1; i < fullRoute.size(); i++) {

            Location.distanceBetween(fullRoute.get(i - 1).getLatitude(), fullRoute.get(i-1).getLongitude(),fullRoute.get(i).getLatitude(),fullRoute.get(i).getLongitude(), distance);
            // Each leg is rounded before summing, so the total can differ from the rounded exact
            // length by up to half a metre per leg.
            distanceSum += Math.round(distance[0]);
        }

        return distanceSum;
    }

    /**
     * Expects "lat,lng"; missing parts throw ArrayIndexOutOfBoundsException and bad numbers throw
     * NumberFormatException.
     */
    public static LatLng getLatLng(String location){
        String[] latlng = location.split(",");
        double latitude = Double.parseDouble(latlng[0]);
        double longitude = Double.parseDouble(latlng[1]);
        return new LatLng(latitude, longitude);
    }
    /**
     * The split argument is a regex, so separators like "." or "|" must be escaped; one malformed
     * entry aborts the whole conversion.
     */
    public static ArrayList<LatLng>  getLatLngArray(ArrayList<String> latLngStringArray, String split){
        ArrayList<LatLng> latLngArray = new ArrayList<>();
        for(String coord: latLngStringArray){
            String[] latlng = coord.split(split);
            double latitude = Double.parseDouble(latlng[0]);
            double longitude = Double.parseDouble(latlng[1]);
            latLngArray.add(new LatLng(latitude, longitude));
        }

        return latLngArray;
    }
    /**
     * Returns the smallest box containing every point; behaviour for an empty list depends on
     * LatLngBounds.Builder.build.
     */
    public static LatLngBounds getPolygonLatLngBounds(final List<LatLng> points){

        LatLngBounds.Builder bc = LatLngBounds.builder();
        for (LatLng point : points) {
            bc.include(point);
        }
        return bc.build();
    }

    private interface LatLngInterpolator {
        LatLng interpolate(float fraction, LatLng from, LatLng to);

        class LinearFixed implements LatLngInterpolator {
            @Override
            public LatLng interpolate(float fraction, LatLng a, LatLng b) {
                // Latitude is interpolated linearly; longitude is handled separately so that
                // wrapping can be corrected.
                double lat = (b.getLatitude() - a.getLatitude()) * fraction + a.getLatitude();
                double lngDelta = b.getLongitude() - a.getLongitude();
                // Take the shortest path across the 180th meridian.
                if (Math.abs(lngDelta) > 180) {
                    // Example: from 170 to -170 the raw delta is -340, corrected to +20, so the
                    // marker moves east through 180 rather than back across the globe.
                    lngDelta -= Math.signum(lngDelta) * 360;
                }
                // The result may pass beyond 180, for example 175 when halfway; LatLng is given
                // this unnormalised value.
                double lng = lngDelta * fraction + a.getLongitude();
                return new LatLng(lat, lng);
            }

        }
    }

    /**
     * Slides the marker from its current position to toPosition over 5 seconds; a null marker is
     * ignored.
     */
    public static void animateMarker(LatLng toPosition, Marker marker) {

        if (marker != null) {

            LatLngInterpolator latLngInterpolator = new LatLngInterpolator.LinearFixed();

            TypeEvaluator<LatLng> typeEvaluator = latLngInterpolator::interpolate;

            // The animator reads and writes the marker through a property named "position", so
            // Marker must expose getPosition and setPosition.
            ObjectAnimator animator = ObjectAnimator.ofObject(marker, Property.of(Marker.class, LatLng.class, "position"), typeEvaluator, toPosition);
            animator.setDuration(5000);
            animator.start();
        }

    }


    /**
     * Rasterises the drawable at its intrinsic size; vector drawables without an intrinsic size
     * give 0 or -1, and createBitmap rejects those.
     */
    public static BitmapDescriptor bitmapDescriptorFromVector(Context context,
                                                              @DrawableRes int vectorDrawableResourceId) {
        Drawable background = ContextCompat.getDrawable(context, vectorDrawableResourceId);
        background.setBounds(0, 0, background.getIntrinsicWidth(), background.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(background.getIntrinsicWidth(), background.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        background.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Renders at an explicit pixel size; width and height must both be positive.
     */
    public static BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorDrawableResourceId, int width, int height) {
        Drawable background = ContextCompat.getDrawable(context, vectorDrawableResourceId);
        background.setBounds(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        background.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * The saved address nearest to the current one, if it lies within CLOSE_ADDRESS_RADIUS metres;
     * otherwise the current address itself.
     */
    public static DeliveryAddress calculateClosestAddress(DeliveryAddress currentAddress, List<DeliveryAddress> addresses) {
        DeliveryAddress closestAddress = currentAddress;
        int closestDistance = CLOSE_ADDRESS_RADIUS;
        LatLng currentPosition = new LatLng(currentAddress.getLat(), currentAddress.getLng());
        for (DeliveryAddress address : addresses) {
            // Saved addresses without coordinates can't be measured and are skipped.
            if (address.getLat() == null || address.getLng() == null)
                continue;
            int distance = radiusDistance(currentPosition, new LatLng(address.getLat(), address.getLng()));
            if (distance <= closestDistance) {
                closestDistance = distance;
                closestAddress = address;
            }
        }
        return closestAddress;
    }
}
