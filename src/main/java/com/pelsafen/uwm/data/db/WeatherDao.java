/*
 * Declares writing a WeatherModel and reading the stored one back, either once or as observable
 * LiveData.
 */
package com.pelsafen.uwm.data.db;

import androidx.lifecycle.LiveData;

import com.pelsafen.uwm.data.model.WeatherModel;

/**
 * Data access object for weather forecast.
 */
public interface WeatherDao {
    void insertWeather(WeatherModel weather);
    
    LiveData<WeatherModel> observeWeather();
    
    WeatherModel getWeather();
}
