/*
 * Declares location and sync settings, caching of a WeatherModel, and a device-location search
 * written as a suspending call that takes a Continuation and returns Object.
 */
package com.pelsafen.uwm.data.provider;

import com.pelsafen.uwm.data.model.WeatherModel;

import kotlin.coroutines.Continuation;

/**
 * Settings of the real-time location.
 */
public interface LocationSettings {
    
    boolean isAutoLocation();
    
    double getLatitude();
    double getLongitude();
    
    boolean isSyncEnabled();
    int getCityIndex();
    
    Object searchDeviceLocation(Continuation<? super Boolean> continuation);
    
    int getProvinceIndex();
    void cacheWeather(WeatherModel weather);
}
