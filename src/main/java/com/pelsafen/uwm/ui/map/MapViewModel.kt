/*
 * Gives the map screen its weather data as a Deferred holding LiveData, built by lazyDeferred
 * around repository.observeWeather().
 */
package com.pelsafen.uwm.ui.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.pelsafen.uwm.async.lazyDeferred
import com.pelsafen.uwm.data.model.WeatherModel
import com.pelsafen.uwm.data.repository.WeatherRepository
import kotlinx.coroutines.Deferred

class MapViewModel(
    private val repository: WeatherRepository
) : ViewModel() {

    val weather: Deferred<LiveData<out WeatherModel>> by lazyDeferred {
        repository.observeWeather()
    }
}
