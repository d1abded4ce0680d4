package com.pelsafen.uwm;

import com.pelsafen.uwm.data.network.WeatherNetworkService;

import org.kodein.di.TypeReference;

/**
 * Type argument WeatherNetworkService, matching exactly what creator ServiceCreator returns.
 */
public final class WeatherNetworkServiceToken extends TypeReference<WeatherNetworkService> {
}
