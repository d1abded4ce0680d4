/*
 * Subclassing TypeReference records DayNightProvider as this Kodein token's type argument.
 */
package com.pelsafen.uwm;

import com.pelsafen.uwm.data.provider.DayNightProvider;

import org.kodein.di.TypeReference;

public final class DayNightProviderToken extends TypeReference<DayNightProvider> {
}
