/*
 * Subclassing TypeReference records WeatherInterceptor as this Kodein token's type argument.
 */
package com.pelsafen.uwm;

import org.kodein.di.TypeReference;

public final class WeatherInterceptorToken extends TypeReference<com.pelsafen.uwm.data.network.WeatherInterceptor> {
}
