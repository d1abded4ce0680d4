/*
 * Subclassing TypeReference records WeatherService as this Kodein token's type argument.
 */
package com.pelsafen.uwm;

import com.pelsafen.uwm.data.network.WeatherService;

import org.kodein.di.TypeReference;

public final class WeatherServiceToken extends TypeReference<WeatherService> {
}
