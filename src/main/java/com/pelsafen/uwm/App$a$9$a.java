package com.pelsafen.uwm;

import org.kodein.di.TypeReference;

/**
 * Type argument WeatherInterceptor, requested by App$a$9 for the network service.
 */
public final class App$a$9$a extends TypeReference<com.pelsafen.uwm.data.network.WeatherInterceptor> {
}
