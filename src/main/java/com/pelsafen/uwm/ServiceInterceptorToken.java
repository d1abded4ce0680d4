package com.pelsafen.uwm;

import org.kodein.di.TypeReference;

/**
 * Type argument WeatherInterceptor, requested by ServiceCreator for the network service.
 */
public final class ServiceInterceptorToken extends TypeReference<com.pelsafen.uwm.data.network.WeatherInterceptor> {
}
