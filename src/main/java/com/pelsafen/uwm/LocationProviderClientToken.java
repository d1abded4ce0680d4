package com.pelsafen.uwm;

import com.google.android.gms.location.FusedLocationProviderClient;

import org.kodein.di.TypeReference;

/**
 * Type argument is the location client type produced by LocationClientCreator.
 */
public final class LocationProviderClientToken extends TypeReference<FusedLocationProviderClient> {
}
