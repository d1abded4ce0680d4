package com.pelsafen.uwm;

import com.pelsafen.uwm.data.network.WeatherService;

import org.kodein.di.TypeReference;

/**
 * Type argument WeatherService, the third lookup made by RepositoryCreator.
 */
public final class RepositoryServiceToken extends TypeReference<WeatherService> {
}
