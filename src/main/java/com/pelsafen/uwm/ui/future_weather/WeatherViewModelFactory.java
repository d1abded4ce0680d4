/*
 * Supplies ViewModelProvider with FutureWeatherListViewModel instances, each built on the one
 * WeatherRepository passed to the constructor.
 */
package com.pelsafen.uwm.ui.future_weather;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelsafen.uwm.data.repository.WeatherRepository;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherViewModelFactory implements ViewModelProvider.Factory {
    private final WeatherRepository repository;

    public WeatherViewModelFactory(WeatherRepository weatherRepository) {
        Intrinsics.checkNotNullParameter(weatherRepository, "repository");
        this.repository = weatherRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Whatever modelClass is requested, the result is a FutureWeatherListViewModel cast to T.
        return (T) new FutureWeatherListViewModel(this.repository);
    }
}
