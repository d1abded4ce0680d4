/*
 * Draws map markers for weather data: a cluster only forms from more than two items, and every
 * item drawn on its own gets a marker whose icon is a bitmap rendered from an inflated layout. The
 * map library calls onBeforeClusterItemRendered for each single item, which picks the weather icon
 * and passes it with the city name and temperature to createMarkerBitmap. That method fills the
 * layout's views, measures and lays out the detached view, then draws it onto a new bitmap of the
 * measured size.
 */
package com.pelsafen.uwm.ui.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.pelsafen.uwm.R
import com.pelsafen.uwm.async.WeatherHelpersKt.getPhenomenonIconAtTime
import com.pelsafen.uwm.data.model.ClusterMarker

/**
 * The context is nullable here, but createMarkerBitmap dereferences it with !!, so it must be
 * non-null before any single item is rendered.
 */
class ClusterMarkerRenderer (private val context : Context?,
                             map : GoogleMap?,
                             clusterManager : ClusterManager<ClusterMarker>?) :
        DefaultClusterRenderer<ClusterMarker>(context, map, clusterManager) {

    // Draw a single city marker with its weather icon.
    override fun onBeforeClusterItemRendered(clusterMarker : ClusterMarker?,
                                             markerOptions : MarkerOptions?) {
        // The icon resource comes from getPhenomenonIconAtTime using the phenomenon together with
        // sunset and sunrise, so one phenomenon can yield different icons; the title set here is
        // the city name.
        markerOptions!!
                .icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(clusterMarker!!.title,
                        getPhenomenonIconAtTime(clusterMarker.weatherPhenomenon,
                        clusterMarker.sunset, clusterMarker.sunrise), clusterMarker.degree)))
                .title(clusterMarker.title)
    }

    // Render as a cluster only when it holds more than two markers.
    override fun shouldRenderAsCluster(cluster : Cluster<ClusterMarker>?): Boolean {
        // Example: a cluster of 2 returns false, so both items get their own weather markers; a
        // cluster of 3 is merged.
        return cluster!!.getSize() > 2
    }

    private fun createMarkerBitmap(cityName: String, iconRes: Int, temperature : String) : Bitmap {
        val inflater : LayoutInflater = context!!.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, so the root has no layout params; they are assigned below
        // before measuring.
        val customMarkerView = inflater.inflate(R.layout.custom_info_marker, null)

        val customMarkerIcon : ImageView = customMarkerView.findViewById(R.id.infoMarkerIconImageView)
        val customMarkerBackground : ImageView = customMarkerView
                .findViewById(R.id.info_window_background)
        val customMarkerTemperature : TextView = customMarkerView
                .findViewById(R.id.infoMarkerTemperatureTextView)
        val customMarkerCityName : TextView = customMarkerView.findViewById(R.id.infoMarkerCityNameTextView)

        customMarkerIcon.setImageResource(iconRes)
        customMarkerBackground.setImageResource(R.drawable.info_window_transparent50_green)
        customMarkerCityName.text = cityName
        customMarkerTemperature.text = temperature

        customMarkerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // Measure must run before layout and layout before draw; without them measuredWidth and
        // measuredHeight stay 0 and Bitmap.createBitmap throws on a zero size.
        customMarkerView.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED)
        customMarkerView.layout(0, 0,
                customMarkerView.measuredWidth,
                customMarkerView.measuredHeight)
        customMarkerView.buildDrawingCache()

        // ARGB_8888 keeps the alpha channel, so transparent parts of the background drawable stay
        // see-through on the map.
        val returnedBitmap : Bitmap = Bitmap.createBitmap(customMarkerView.measuredWidth,
                customMarkerView.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        customMarkerView.draw(canvas)

        return returnedBitmap
    }
}
