package com.pelsafen.uwm;

import com.pelsafen.uwm.ui.future_weather.WeatherViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Type argument WeatherViewModelFactory, matching exactly what creator App$a$5 returns.
 */
public final class App$a$j extends TypeReference<WeatherViewModelFactory> {
}
