package com.pelsafen.uwm;

import com.pelsafen.uwm.ui.future_weather.WeatherViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Type argument WeatherViewModelFactory, matching exactly what creator WeatherFactoryCreator
 * returns.
 */
public final class WeatherViewModelFactoryToken extends TypeReference<WeatherViewModelFactory> {
}
