package com.pelsafen.uwm;

import com.pelsafen.uwm.data.network.WeatherNetworkService;

import org.kodein.di.TypeReference;

/**
 * Type argument WeatherNetworkService, matching exactly what creator App$a$9 returns.
 */
public final class App$a$p extends TypeReference<WeatherNetworkService> {
}
