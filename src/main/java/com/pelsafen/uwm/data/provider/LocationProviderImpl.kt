/*
 * Works out which province and city of a WeatherModel to show, either from the device's last known
 * position or from a city name saved in preferences. searchDeviceLocation reads the fused
 * provider's last location into the fields. cacheWeather then either picks the nearest province
 * and its nearest city by distance, or matches the saved name. Both methods share mutable state
 * that the getters return, so searchDeviceLocation should finish before cacheWeather for the
 * nearest match to use a fresh position.
 */
package com.pelsafen.uwm.data.provider

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.pelsafen.uwm.R
import com.pelsafen.uwm.async.WeatherException
import com.pelsafen.uwm.async.TaskExtensionsKt
import com.pelsafen.uwm.data.model.WeatherModel
import kotlinx.coroutines.Deferred
import java.util.Locale
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sqrt

class LocationProviderImpl(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    context: Context
) : BasePreferences(context), LocationSettings {

    private val appContext: Context = context.applicationContext
    /**
     * Indices into weatherModel.data and into that province's cities list. Only cacheWeather sets
     * them, and both start at 0.
     */
    private var provinceIndex = 0
    private var cityIndex = 0
    /**
     * Position used for nearest matching. searchDeviceLocation sets it when device location is
     * enabled, and cacheWeather sets it from a matched saved city.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Updated whenever a non-null location arrives, whatever the preference says. Only
     * isWithinRange reads it.
     */
    private var lastKnownLatitude = 0.0
    private var lastKnownLongitude = 0.0
    private var deviceLocationActive = true

    /**
     * Distances follow the province order, so each list index is also an index into data.data.
     * Empty data gives an empty list.
     */
    private fun distancesToProvinces(data: WeatherModel): ArrayList<Double> {
        val distances: ArrayList<Double> = ArrayList()

        for (i in 0 until data.data.size) {
            val lat: Double = data.data[i].latitude
            val lng: Double = data.data[i].longitude
            // Planar approximation at 111.2 km per degree; for example, equal longitudes with
            // latitudes 1 degree apart give 111.2.
            val distance: Double = 111.2 * sqrt(
                (lat - latitude) * (lat - latitude) + (lng - longitude) * cos(
                    lat * PI / 180
                ) * (lng - longitude) * cos(lat * PI / 180)
            )
            distances.add(distance)
        }

        return distances
    }

    /**
     * Only the nearest province's cities are measured. If that province has 3 cities, the list has
     * 3 entries indexed like its cities list.
     */
    private fun distancesToCities(data: WeatherModel): ArrayList<Double> {
        val distances: ArrayList<Double> = ArrayList()

        for (i in data.data.indices) {
            if (nearestProvinceIndex(data) == i) {
                for (j in data.data[i].cities.indices) {
                    val lat: Double = data.data[i].cities[j].latitude
                    val lng: Double = data.data[i].cities[j].longitude
                    val distance: Double = 111.2 * sqrt(
                        (lat - latitude) * (lat - latitude) + (lng - longitude) * Math.cos(
                            lat * PI / 180
                        ) * (lng - longitude) * Math.cos(lat * PI / 180)
                    )

                    distances.add(distance)
                }
            }
        }

        return distances
    }

    /**
     * A strict less-than keeps the first index on ties, so distances [5.0, 3.0, 3.0] give 1. Empty
     * data returns 0.
     */
    private fun nearestProvinceIndex(data: WeatherModel): Int {
        var shortest = Double.MAX_VALUE
        var index = 0
        for (i in 0 until distancesToProvinces(data).size) {
            if (distancesToProvinces(data)[i] < shortest) {
                shortest = distancesToProvinces(data)[i]
                index = i
            }
        }

        return index
    }

    /**
     * The result indexes the nearest province's cities, not a flat list of all cities. Empty input
     * returns 0.
     */
    private fun nearestCityIndex(data: WeatherModel): Int {
        var shortest = Double.MAX_VALUE
        var index = 0
        for (i in 0 until distancesToCities(data).size) {
            if (distancesToCities(data)[i] < shortest) {
                shortest = distancesToCities(data)[i]
                index = i
            }
        }
        return index
    }

    // True when the last known device position lies within 600 km of the reference point.
    private val isWithinRange: Boolean
        get() {
            // Before any location arrives, both coordinates are 0.0, which gives about 5,900 km,
            // so this is false. A last known position exactly at the reference point gives 0, so
            // this is true.
            val result: Double = 111.2 * sqrt(
                (lastKnownLatitude - 49.143196) * (lastKnownLatitude - 49.143196) + (lastKnownLongitude - 31.5653533) * Math.cos(
                    49.143196 * PI / 180
                ) * (lastKnownLongitude - 31.5653533) * Math.cos(49.143196 * PI / 180)
            )
            return result < 600
        }

    private val isDeviceLocationEnabled: Boolean
        get() {
            // Device location counts as enabled when the key has never been written.
            return getPreferences().getBoolean("USE_DEVICE_LOCATION", true)
        }

    private val customLocation: String?
        get() {
            // Falls back to a string resource when no custom location is stored.
            return getPreferences().getString("CUSTOM_LOCATION", appContext.resources.getString(
                R.string.kyivEntries))
        }

    @SuppressLint("MissingPermission")
    @Throws(WeatherException::class)
    private fun getLastKnownLocation(): Deferred<Location?> {
        // Throws before touching the client when fine location permission is missing.
        // searchDeviceLocation catches this and returns false.
        if (!hasLocationPermission()) throw WeatherException()

        val locationTask = fusedLocationProviderClient.lastLocation

        return TaskExtensionsKt.awaitTask(locationTask)
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    override fun getProvinceIndex(): Int {
        return provinceIndex
    }

    /**
     * Returns true only when device location is enabled and a location is returned. When the
     * preference is off, a returned location still refreshes the last known coordinates, but the
     * method returns false.
     */
    override suspend fun searchDeviceLocation(): Boolean {
        val isDeviceLocationEnabled: Boolean = isDeviceLocationEnabled

        val lastLocation: Location? = try {
            getLastKnownLocation().await()
        } catch (e: WeatherException) {
            Log.e("LocationProvider", "Permission not granted!!!", e)
            return false
        }

        if (!isDeviceLocationEnabled) {
            if (lastLocation != null) {
                lastKnownLatitude = lastLocation.latitude
                lastKnownLongitude = lastLocation.longitude
            }
        } else if (lastLocation != null) {
            latitude = lastLocation.latitude
            lastKnownLatitude = lastLocation.latitude
            Log.d("LocationProvider", "mLat: $latitude")
            longitude = lastLocation.longitude
            lastKnownLongitude = lastLocation.longitude
            Log.d("LocationProvider", "mLng: $longitude")
            return true
        }
        return false
    }

    override fun cacheWeather(weatherModel: WeatherModel) {
        Log.d("LocationProvider", "Province: " + nearestProvinceIndex(weatherModel))
        Log.d("LocationProvider", "City: " + nearestCityIndex(weatherModel))
        // Nearest matching needs both the preference and the range check that isSyncEnabled
        // performs. Otherwise the saved city name decides.
        if(isDeviceLocationEnabled && isSyncEnabled) {
            deviceLocationActive = true
            provinceIndex = nearestProvinceIndex(weatherModel)
            cityIndex = nearestCityIndex(weatherModel)
        } else {
            deviceLocationActive = false
            // The first city whose name matches ignoring case, in the default locale, wins and
            // returns. If nothing matches, the indices and coordinates keep their previous values,
            // while deviceLocationActive is already false.
            for(i in weatherModel.data.indices) {
                for(j in weatherModel.data[i].cities.indices) {
                    // The !! operators throw NullPointerException when a city name or the stored
                    // custom location is null.
                    if(weatherModel.data[i].cities[j].name!!.uppercase(Locale.getDefault()) == customLocation!!.uppercase(Locale.getDefault())) {
                        Log.d("LocationProvider", "Province: $i")
                        Log.d("LocationProvider", "City: $j")
                        provinceIndex = i
                        cityIndex = j
                        latitude = weatherModel.data[i].cities[j].latitude
                        longitude = weatherModel.data[i].cities[j].longitude
                        return
                    }
                }
            }
        }
    }

    override fun getCityIndex(): Int {
        return cityIndex
    }

    override fun getLatitude(): Double {
        return latitude
    }

    override fun getLongitude(): Double {
        return longitude
    }

    override fun isAutoLocation(): Boolean {
        return deviceLocationActive
    }

    /**
     * Sync depends only on whether the last known device position lies within range. Whether
     * device location is enabled does not affect it.
     */
    override fun isSyncEnabled(): Boolean {
        return isWithinRange
    }
}
