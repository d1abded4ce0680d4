package com.pelsafen.uwm;

import com.pelsafen.uwm.data.network.WeatherNetworkService;

import org.kodein.di.TypeReference;

/**
 * Type argument WeatherNetworkService, requested by DataSourceCreator for the data source.
 */
public final class DataSourceServiceToken extends TypeReference<WeatherNetworkService> {
}
