// Stand-in for the maps utility's DefaultClusterRenderer: adds each item as its own marker, through the subclass's hook; forms no clusters.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private final ClusterManager<T> clusterManager;
    private final Set<T> rendered = new HashSet<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.clusterManager = clusterManager;
    }

    /** Called by ClusterManager.e(): each item not yet on the map gets its marker. */
    public void render(Collection<T> items) {
        for (T item : items) {
            if (!rendered.add(item)) continue;
            MarkerOptions options = new MarkerOptions()
                    .position(item.getPosition()).a(item.getTitle()).snippet(item.getSnippet());
            onBeforeClusterItemRendered(item, options);
            clusterManager.b().addMarker(options);
        }
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    /** This stand-in forms no clusters, so it never asks; subclasses may still say. */
    protected boolean b(Cluster<T> cluster) {
        return false;
    }
}
