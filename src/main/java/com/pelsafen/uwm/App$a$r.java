package com.pelsafen.uwm;

import com.pelsafen.uwm.data.provider.LocationProviderImpl;

import org.kodein.di.TypeReference;

/**
 * Type argument LocationProviderImpl, matching exactly what creator App$a$12 returns.
 */
public final class App$a$r extends TypeReference<LocationProviderImpl> {
}
