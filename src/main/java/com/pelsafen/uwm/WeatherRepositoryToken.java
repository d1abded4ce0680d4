/*
 * Subclassing TypeReference records WeatherRepository as this Kodein token's type argument.
 */
package com.pelsafen.uwm;

import org.kodein.di.TypeReference;

public final class WeatherRepositoryToken extends TypeReference<com.pelsafen.uwm.data.repository.WeatherRepository> {
}
