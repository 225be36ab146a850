/*
 * Spherical-Earth geometry helpers that work on a sphere of radius EARTH_RADIUS_METERS:
 * great-circle distance between two points, conversion of a metre length into degrees of latitude
 * or longitude, and a latitude/longitude box that encloses a circle. The methods share only the
 * constants and do not call one another. Each one takes degrees, works in radians inside and
 * returns degrees or metres.
 */
package com.google.android.gms.location.places.util;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class GeometryUtils {
    static final double EARTH_RADIUS_METERS = 6371010.0;
    private static final double EPS = 1E-15;
    private static final double PI_2 = 1.5707963267948966;

    private GeometryUtils() {
    }

    // Haversine great-circle distance in meters.
    public static double getEarthDistance(LatLng first, LatLng second) {
        double latFirst = Math.toRadians(first.latitude);
        double lngFirst = Math.toRadians(first.longitude);
        double latSecond = Math.toRadians(second.latitude);
        double lngSecond = Math.toRadians(second.longitude);
        double latSin = Math.sin((latSecond - latFirst) * 0.5d);
        double lngSin = Math.sin((lngSecond - lngFirst) * 0.5d);
        // Math.min(1.0) keeps rounding from pushing the asin argument above 1, which would give
        // NaN. Two identical points give 0, and two antipodal points give pi times the radius.
        return (Math.asin(Math.sqrt(Math.min(1.0d, (latSin * latSin) + ((lngSin * lngSin) * Math.cos(latFirst) * Math.cos(latSecond)))))
                * 2.0d
                * EARTH_RADIUS_METERS);
    }

    public static double convertMetersToDegreesLongitude(LatLng latLng, double meters) {
        // A degree of longitude shrinks with cos(latitude). At 0° latitude, 111195 m gives about 1
        // degree, and at 60° it gives about 2 degrees. Near a pole the divisor nears 0, so the
        // result grows without bound.
        return Math.toDegrees(meters / (EARTH_RADIUS_METERS * Math.cos(Math.toRadians(latLng.latitude))));
    }

    /**
     * The latitude argument is ignored because every degree of latitude has the same length on a
     * sphere.
     */
    public static double convertMetersToDegreesLatitude(LatLng unused, double meters) {
        return Math.toDegrees(meters / EARTH_RADIUS_METERS);
    }

    public static LatLngBounds boundsFromCenterRadius(LatLng center, double radiusMetersD) {
        double centerLatitude = Math.toRadians(center.latitude);
        double centerLongitude = Math.toRadians(center.longitude);
        double radiusMeters = radiusMetersD / EARTH_RADIUS_METERS;
        double sinHalfRadius = Math.sin(radiusMeters * 0.5d);
        // d equals 2·sin²(r/2), which is 1 − cos r, so the later sqrt(d·(2 − d)) is sin r.
        double d = (sinHalfRadius + sinHalfRadius) * Math.sin(radiusMeters * 0.5d);
        double[] lat = {centerLatitude - radiusMeters, centerLatitude + radiusMeters};
        // The box starts out spanning all longitudes. It keeps that span whenever a pole lies
        // inside the circle.
        double[] lon = {-3.141592653589793d, 3.1415926535897922d};
        boolean containsPole = false;
        if (lat[0] <= -1.5707963267948966d) {
            lat[0] = -1.5707963267948966d;
            containsPole = true;
        }
        if (lat[1] >= PI_2) {
            lat[1] = PI_2;
        } else if (!containsPole) {
            // Longitude span is narrowed only when the circle does not reach a pole.
            double latRatio = Math.sqrt(d * (2.0d - d));
            double cosCenterLatitude = Math.cos(centerLatitude);
            // If sin r exceeds cos(centerLatitude), the circle wraps around every meridian, and
            // the longitudes stay at ±pi.
            if (latRatio <= cosCenterLatitude) {
                double longitudeRatio = Math.asin(latRatio / cosCenterLatitude);
                // IEEEremainder wraps each bound into [−pi, pi]. A box that crosses ±180°
                // therefore ends with lon[0] > lon[1]: with its center at 179° and a 1° half-span,
                // the bounds become 178° and −180°.
                lon[0] = Math.IEEEremainder(centerLongitude - longitudeRatio, 6.283185307179586d);
                lon[1] = Math.IEEEremainder(centerLongitude + longitudeRatio, 6.283185307179586d);
            }
        }
        return new LatLngBounds(new LatLng(Math.toDegrees(lat[0]), Math.toDegrees(lon[0])),
                                new LatLng(Math.toDegrees(lat[1]), Math.toDegrees(lon[1])));
    }
}
