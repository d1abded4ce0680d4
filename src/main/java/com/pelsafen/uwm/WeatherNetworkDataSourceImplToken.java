package com.pelsafen.uwm;

import com.pelsafen.uwm.data.network.WeatherNetworkDataSourceImpl;

import org.kodein.di.TypeReference;

/**
 * Type argument WeatherNetworkDataSourceImpl, matching exactly what creator DataSourceCreator
 * returns.
 */
public final class WeatherNetworkDataSourceImplToken extends TypeReference<WeatherNetworkDataSourceImpl> {
}
