// Stand-in for the maps utility's Cluster: a group of items shown as one marker.
package com.google.maps.android.clustering;

public interface Cluster<T extends ClusterItem> {
    int getSize();
}
