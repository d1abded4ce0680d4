package com.pelsafen.uwm;

import com.google.android.gms.location.FusedLocationProviderClient;

import org.kodein.di.TypeReference;

/**
 * Type argument is the location client type produced by App$a$11.
 */
public final class App$a$12$a extends TypeReference<FusedLocationProviderClient> {
}
