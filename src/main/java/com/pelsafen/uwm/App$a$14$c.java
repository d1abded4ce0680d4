package com.pelsafen.uwm;

import com.pelsafen.uwm.data.network.WeatherService;

import org.kodein.di.TypeReference;

/**
 * Type argument WeatherService, the third lookup made by App$a$14.
 */
public final class App$a$14$c extends TypeReference<WeatherService> {
}
