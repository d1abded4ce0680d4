/*
 * Subclassing TypeReference records LocationSettings as this Kodein token's type argument.
 */
package com.pelsafen.uwm;

import org.kodein.di.TypeReference;

public final class LocationSettingsToken extends TypeReference<com.pelsafen.uwm.data.provider.LocationSettings> {
}
