// Stand-in for Play services' LocationRequest: keeps the update interval asked for.
package com.google.android.gms.location;

public class LocationRequest {
    private long interval;

    public LocationRequest a(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest b(long millis) {
        return this;
    }

    public LocationRequest a(int priority) {
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
