/*
 * Holds a view model that exposes the repository's weather LiveData, wrapped in a Deferred by the
 * lazyDeferred delegate.
 */
package com.pelsafen.uwm.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.pelsafen.uwm.async.lazyDeferred
import com.pelsafen.uwm.data.model.WeatherModel
import com.pelsafen.uwm.data.repository.WeatherRepository
import kotlinx.coroutines.Deferred

class MainViewModel(private val repository: WeatherRepository) : ViewModel() {

    /**
     * Callers must await this Deferred before they can observe the LiveData inside it.
     */
    val weather: Deferred<LiveData<WeatherModel>> by lazyDeferred {
        repository.observeWeather()
    }

}
