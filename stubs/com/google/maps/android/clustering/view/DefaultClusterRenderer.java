// Stand-in for the maps utility's DefaultClusterRenderer: adds each item as its own marker, through the subclass's hook; forms no clusters.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private final ClusterManager<T> clusterManager;
    private final Map<T, Marker> rendered = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.clusterManager = clusterManager;
    }

    /** Called by ClusterManager.cluster(): markers of items no longer held go, each item not yet on the map gets its marker. */
    public void render(Collection<T> items) {
        rendered.entrySet().removeIf(shown -> {
            if (items.contains(shown.getKey())) return false;
            shown.getValue().remove();
            return true;
        });
        for (T item : items) {
            if (rendered.containsKey(item)) continue;
            MarkerOptions options = new MarkerOptions()
                    .position(item.getPosition()).title(item.getTitle()).snippet(item.getSnippet());
            onBeforeClusterItemRendered(item, options);
            rendered.put(item, clusterManager.getMarkerCollection().addMarker(options));
        }
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    /** This stand-in forms no clusters, so it never asks; subclasses may still say. */
    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        // The maps utility returns true here for clusters of at least its minimum size, which is
        // four by default.
        return false;
    }
}
