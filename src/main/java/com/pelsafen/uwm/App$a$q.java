package com.pelsafen.uwm;

import com.pelsafen.uwm.data.network.WeatherNetworkDataSourceImpl;

import org.kodein.di.TypeReference;

/**
 * Type argument WeatherNetworkDataSourceImpl, matching exactly what creator App$a$10 returns.
 */
public final class App$a$q extends TypeReference<WeatherNetworkDataSourceImpl> {
}
