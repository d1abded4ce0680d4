// Stand-in for Google Maps' UiSettings: takes the map controls asked for; it draws none.
package com.google.android.gms.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
