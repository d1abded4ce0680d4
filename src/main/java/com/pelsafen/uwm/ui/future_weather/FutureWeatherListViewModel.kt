/*
 * Gives the future weather list a ViewModel whose weather property is built from the repository's
 * observed weather.
 */
package com.pelsafen.uwm.ui.future_weather

import androidx.lifecycle.ViewModel
import com.pelsafen.uwm.async.lazyDeferred
import com.pelsafen.uwm.data.repository.WeatherRepository

class FutureWeatherListViewModel (
    private val repository: WeatherRepository
    ) : ViewModel() {
    /**
     * The private repository is used only inside this lazyDeferred block.
     */
    val weather by lazyDeferred {
        repository.observeWeather()
    }
}
