package com.pelsafen.uwm.ui.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.pelsafen.uwm.R

/**
 * Custom window adapter class, provide weather data of clicked city at Google Map
 */
class MapInfoWindowAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {

    /**
     * Assigned only in getInfoWindow(); calling getInfoContents() before any getInfoWindow()
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mainView : View

    override fun getInfoWindow(marker : Marker?) : View {
        val inflater : LayoutInflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, so the layout's root size attributes are not applied.
        mainView = inflater.inflate(R.layout.custom_info_window, null)

        val cityName : TextView = mainView.findViewById(R.id.customInfoWindowCityNameTextView)
        val humidity : TextView = mainView.findViewById(R.id.customInfoWindowHumidityTextView)

        // A null marker throws NullPointerException here.
        cityName.text = marker!!.getTitle()
        humidity.text = marker.getSnippet()

        return mainView
    }

    override fun getInfoContents(marker : Marker?) = mainView
}
