package com.pelsafen.uwm.data.network;

import androidx.lifecycle.LiveData;

import b.r;

import com.pelsafen.uwm.data.model.RequestBody;
import com.pelsafen.uwm.data.model.WeatherModel;

public interface WeatherService {
    LiveData<WeatherModel> getWeather();

    /**
     * Suspend-style signature: the continuation comes last and the result is returned as Object.
     */
    Object postRequest(RequestBody requestBody, b.b.c_2<? super r> continuation);
}
