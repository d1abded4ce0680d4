package com.pelsafen.uwm;

import com.pelsafen.uwm.data.provider.UnitSettingsStore;

import org.kodein.di.TypeReference;

/**
 * Type argument UnitSettingsStore, matching exactly what creator UnitCreator returns.
 */
public final class UnitSettingsStoreToken extends TypeReference<UnitSettingsStore> {
}
