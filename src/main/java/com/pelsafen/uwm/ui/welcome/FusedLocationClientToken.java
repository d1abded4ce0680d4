package com.pelsafen.uwm.ui.welcome;

import com.google.android.gms.location.FusedLocationProviderClient;

import org.kodein.di.TypeReference;

/**
 * Токен типа клиента местоположения для Kodein.
 */
public final class FusedLocationClientToken extends TypeReference<FusedLocationProviderClient> {
}
