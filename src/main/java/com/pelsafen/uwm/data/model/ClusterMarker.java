/*
 * Immutable point for the Google Maps Android clustering utility, holding coordinates, label text
 * and weather details for one place. getPosition, getTitle and getSnippet satisfy ClusterItem so
 * the clusterer can place and label the marker, while the other getters expose the weather
 * phenomenon, degree and sun times to whoever renders it.
 */
package com.pelsafen.uwm.data.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import kotlin.jvm.internal.Intrinsics;

public final class ClusterMarker implements ClusterItem {

    private final double lat;
    private final double lng;
    private final String name;
    private final String phenomenon;
    private final String degree;
    private final String snipp;
    private final int sunset;
    private final int sunrise;

    @Override
    public LatLng getPosition() {
        // Builds a new LatLng from the stored doubles on every call.
        return new LatLng(lat, lng);
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getSnippet() {
        return snipp;
    }

    public final String getWeatherPhenomenon() {
        return phenomenon;
    }

    public final String getDegree() {
        return degree;
    }

    public final int getSunrise() {
        return sunrise;
    }

    public final int getSunset() {
        return sunset;
    }

    /**
     * Null strings are rejected before any field is set; sunset comes before sunrise in the
     * argument list.
     */
    public ClusterMarker(double lat, double lng, String name, String phenomenon, String degree, String snipp, int sunset, int sunrise) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phenomenon, "phenomenon");
        Intrinsics.checkNotNullParameter(degree, "degree");
        Intrinsics.checkNotNullParameter(snipp, "snipp");
        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.phenomenon = phenomenon;
        this.degree = degree;
        this.snipp = snipp;
        this.sunset = sunset;
        this.sunrise = sunrise;
    }
}
