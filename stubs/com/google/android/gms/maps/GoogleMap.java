// Stand-in for Google Maps' GoogleMap: draws nothing, keeps what the app asks of it and calls back as a map does.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MapStyleOptions style;
    private LatLngBounds bounds;
    private LatLng target = new LatLng(0, 0);
    private float zoom;
    private float minZoom;
    private float maxZoom;
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private View openInfoWindow;
    private boolean idlePending;

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // There is no permission check here, where Google Maps throws SecurityException without
        // location permission.
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** False, and the style unchanged, when its JSON is not an array of styles. */
    public boolean setMapStyle(MapStyleOptions style) {
        // This only checks that the JSON parses as an array, where Google Maps also returns false
        // for unknown feature types, element types or styler keys.
        if (style != null) {
            try {
                new JSONArray(style.getJson());
            } catch (JSONException e) {
                return false;
            }
        }
        this.style = style;
        return true;
    }

    public MapStyleOptions getMapStyle() {
        return style;
    }

    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    public LatLngBounds getLatLngBoundsForCameraTarget() {
        return bounds;
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
    }

    public float getMinZoomLevel() {
        return minZoom;
    }

    /** Moves at once; the idle listener hears of it afterwards, once for a burst of moves. */
    public void moveCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
        if (!Float.isNaN(update.zoom)) zoom = update.zoom;
        if (idlePending) return;
        idlePending = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                idlePending = false;
                if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
            }
        });
    }

    /** The camera as shown: its target held within the bounds, its zoom within the limits. */
    public CameraPosition getCameraPosition() {
        LatLng shown = target;
        if (bounds != null) {
            shown = new LatLng(
                    Math.min(Math.max(target.latitude, bounds.southwest.latitude), bounds.northeast.latitude),
                    Math.min(Math.max(target.longitude, bounds.southwest.longitude), bounds.northeast.longitude));
        }
        return CameraPosition.fromLatLngZoom(shown, Math.min(Math.max(zoom, minZoom), maxZoom));
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** Marker.remove(): the marker leaves the map. */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** A tap on a marker: the click listener first; unless it takes the tap, the marker's window opens. */
    public void clickMarker(Marker marker) {
        // When the listener does not take the tap, Google Maps also moves the camera to the
        // marker; here the camera stays put.
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) marker.showInfoWindow();
    }

    /** Opens a marker's info window, as Marker.showInfoWindow does: the adapter's window, else its contents. */
    public void openInfoWindow(Marker marker) {
        View view = null;
        // With no adapter, or with both methods giving null, no window opens here, where Google
        // Maps shows its default window of title and snippet.
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) view = infoWindowAdapter.getInfoContents(marker);
        }
        openInfoWindow = view;
    }

    /** The view of the info window last opened; null when the adapter gave none. */
    public View getOpenInfoWindow() {
        return openInfoWindow;
    }
}
