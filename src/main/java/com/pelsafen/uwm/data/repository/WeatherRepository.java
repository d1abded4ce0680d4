package com.pelsafen.uwm.data.repository;

import androidx.lifecycle.LiveData;

import b.b.c_2;
import b.r;

import com.pelsafen.uwm.data.model.WeatherModel;

/**
 * Weather repository.
 */
public interface WeatherRepository {

    /**
     * Only observeWeather's continuation carries WeatherModel data; refreshWeather's is typed by
     * r.
     */
    Object refreshWeather(c_2<? super r> cont);

    Object observeWeather(c_2<? super LiveData<WeatherModel>> cont);
}
