package com.pelsafen.uwm;

import com.google.android.gms.location.FusedLocationProviderClient;

import org.kodein.di.TypeReference;

/**
 * Type argument is the location client type, matching what App$a$11 returns.
 */
public final class App$a$h extends TypeReference<FusedLocationProviderClient> {
}
