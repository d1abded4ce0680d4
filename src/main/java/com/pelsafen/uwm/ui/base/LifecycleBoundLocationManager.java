package com.pelsafen.uwm.ui.base;

import android.annotation.SuppressLint;

import androidx.lifecycle.h;
import androidx.lifecycle.j;
import androidx.lifecycle.k;
import androidx.lifecycle.r;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.b_2;
import com.google.android.gms.location.d;

/**
 * Ties location updates to the owner's lifecycle: they start on every resume and are removed on
 * every pause.
 */
public final class LifecycleBoundLocationManager implements j {
    private final b_2 fusedLocationClient;
    private final d locationCallback;
    private final LocationRequest locationRequest;

    @r(a = h.a_2.ON_PAUSE)
    public final void removeLocationUpdates() {
        this.fusedLocationClient.a(this.locationCallback);
    }

    public LifecycleBoundLocationManager(k lifecycleOwner, b_2 fusedLocationProviderClient, d locationCallback) {
        b.d.b.k.b(lifecycleOwner, "lifecycleOwner");
        b.d.b.k.b(fusedLocationProviderClient, "fusedLocationProviderClient");
        b.d.b.k.b(locationCallback, "locationCallback");
        this.fusedLocationClient = fusedLocationProviderClient;
        this.locationCallback = locationCallback;
        // Registers itself with the owner's lifecycle during construction, so no separate call is
        // needed to start receiving events.
        lifecycleOwner.j_().a((j) this);
        // Built once here and reused for every resume; 5000L is passed to both a and b.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.a(5000L);
        locationRequest.b(5000L);
        locationRequest.a(100);
        this.locationRequest = locationRequest;
    }

    /**
     * No permission check is made here; it must be granted before the owner resumes.
     */
    @SuppressLint({"MissingPermission"})
    @r(a = h.a_2.ON_RESUME)
    public final void startLocationUpdates() {
        this.fusedLocationClient.a(this.locationRequest, this.locationCallback, null);
    }
}
