package com.pelsafen.uwm;

import com.google.android.gms.location.FusedLocationProviderClient;

import org.kodein.di.TypeReference;

/**
 * Type argument is the location client type, matching what LocationClientCreator returns.
 */
public final class FusedLocationProviderClientToken extends TypeReference<FusedLocationProviderClient> {
}
