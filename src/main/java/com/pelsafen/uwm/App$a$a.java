package com.pelsafen.uwm;

import org.kodein.di.aa;

/**
 * Type argument WeatherInterceptor, the type the connectivity interceptor is registered under.
 */
public final class App$a$a extends aa<com.pelsafen.uwm.data.network.WeatherInterceptor> {
}
