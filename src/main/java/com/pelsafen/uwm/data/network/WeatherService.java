/*
 * Declares a weather source that exposes WeatherModel as LiveData and offers a coroutine-style
 * fetch taking a RequestBody and a Continuation.
 */
package com.pelsafen.uwm.data.network;

import androidx.lifecycle.LiveData;

import com.pelsafen.uwm.data.model.RequestBody;
import com.pelsafen.uwm.data.model.WeatherModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WeatherService {
    LiveData<WeatherModel> getWeather();

    Object fetchWeather(RequestBody requestBody, Continuation<? super Unit> continuation);
}
