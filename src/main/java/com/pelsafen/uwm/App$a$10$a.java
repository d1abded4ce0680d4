package com.pelsafen.uwm;

import com.pelsafen.uwm.data.network.WeatherNetworkService;

import org.kodein.di.TypeReference;

/**
 * Type argument WeatherNetworkService, requested by App$a$10 for the data source.
 */
public final class App$a$10$a extends TypeReference<WeatherNetworkService> {
}
