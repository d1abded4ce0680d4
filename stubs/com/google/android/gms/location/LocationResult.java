// Stand-in for Play services' LocationResult: the fixes handed to a LocationCallback, oldest first.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    private LocationResult() {
    }

    /**
     * Drops the list, where Play services keeps these fixes for getLocations.
     */
    public static LocationResult create(List<Location> locations) {
        return new LocationResult();
    }
}
