/*
 * Ties fused location updates to a LifecycleOwner. The constructor registers the instance as an
 * observer; from then on the lifecycle calls startLocationUpdates on each ON_RESUME and
 * removeLocationUpdates on each ON_PAUSE. Updates go to the supplied LocationCallback under one
 * high-accuracy request, so building the object is the only call a screen needs.
 */
package com.pelsafen.uwm.ui.base;

import android.annotation.SuppressLint;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleBoundLocationManager implements LifecycleObserver {
    private final FusedLocationProviderClient fusedLocationClient;
    private final LocationCallback locationCallback;
    private final LocationRequest locationRequest;

    /**
     * Removes the same callback instance that startLocationUpdates registered, so every resume and
     * pause pair matches.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void removeLocationUpdates() {
        this.fusedLocationClient.removeLocationUpdates(this.locationCallback);
    }

    public LifecycleBoundLocationManager(LifecycleOwner lifecycleOwner, FusedLocationProviderClient fusedLocationProviderClient, LocationCallback locationCallback) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(fusedLocationProviderClient, "fusedLocationProviderClient");
        Intrinsics.checkNotNullParameter(locationCallback, "locationCallback");
        this.fusedLocationClient = fusedLocationProviderClient;
        this.locationCallback = locationCallback;
        lifecycleOwner.getLifecycle().addObserver((LifecycleObserver) this);
        // Built once here and reused for every resume; 5000L is passed to both setInterval and setFastestInterval.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(5000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        this.locationRequest = locationRequest;
    }

    /**
     * The lint check is suppressed, so callers must hold location permission before resume;
     * without it requestLocationUpdates throws SecurityException.
     */
    @SuppressLint({"MissingPermission"})
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void startLocationUpdates() {
        // A null Looper delivers callbacks on the calling thread's looper, here the thread that
        // dispatches lifecycle events.
        this.fusedLocationClient.requestLocationUpdates(this.locationRequest, this.locationCallback, null);
    }
}
