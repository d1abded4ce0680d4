package com.pelsafen.uwm;

import com.pelsafen.uwm.data.provider.LocationProviderImpl;

import org.kodein.di.TypeReference;

/**
 * Type argument LocationProviderImpl, matching exactly what creator LocationProviderCreator
 * returns.
 */
public final class LocationProviderImplToken extends TypeReference<LocationProviderImpl> {
}
