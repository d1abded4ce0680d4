package com.pelsafen.uwm.ui.future_weather;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import b.d.b.k;

import com.pelsafen.uwm.data.repository.WeatherRepository;

public final class WeatherViewModelFactory implements ViewModelProvider.Factory {
    private final WeatherRepository repository;

    public WeatherViewModelFactory(WeatherRepository weatherRepository) {
        k.b(weatherRepository, "repository");
        this.repository = weatherRepository;
    }

    /**
     * Always builds a FutureWeatherListViewModel over the stored repository; modelClass is only
     * null-checked.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        k.b(modelClass, "modelClass");
        return (T) new FutureWeatherListViewModel(this.repository);
    }
}
