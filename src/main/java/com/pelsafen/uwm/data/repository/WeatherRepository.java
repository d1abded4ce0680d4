/*
 * Declares refreshing the stored weather and getting LiveData of it, both as suspending calls that
 * take a Continuation and return Object.
 */
package com.pelsafen.uwm.data.repository;

import androidx.lifecycle.LiveData;

import com.pelsafen.uwm.data.model.WeatherModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Weather repository.
 */
public interface WeatherRepository {

    Object refreshWeather(Continuation<? super Unit> cont);

    Object observeWeather(Continuation<? super LiveData<WeatherModel>> cont);
}
