package com.pelsafen.uwm;

import com.pelsafen.uwm.data.provider.UnitSettingsStore;

import org.kodein.di.TypeReference;

/**
 * Type argument UnitSettingsStore, matching exactly what creator App$a$2 returns.
 */
public final class App$a$u extends TypeReference<UnitSettingsStore> {
}
