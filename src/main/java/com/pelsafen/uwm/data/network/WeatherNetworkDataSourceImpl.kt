/*
 * Fetches weather through WeatherNetworkService and publishes it into a LiveData that observers
 * get from getWeather, which holds no value until a fetch succeeds.
 */
package com.pelsafen.uwm.data.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelsafen.uwm.data.model.RequestBody
import com.pelsafen.uwm.data.model.WeatherModel

class WeatherNetworkDataSourceImpl (
    private val weatherNetworkService: WeatherNetworkService
) : WeatherService {
    private val weather = MutableLiveData<WeatherModel>()
    override fun getWeather(): LiveData<WeatherModel> {
        return weather
    }

    override suspend fun fetchWeather(requestBody: RequestBody) {
        val httpRequest = weatherNetworkService.getWeatherAsync(requestBody)
        val fetchedWeatherModel = httpRequest.await()
        // postValue lets this run off the main thread, and the main thread delivers the value
        // later.
        weather.postValue(fetchedWeatherModel)
    }
}
