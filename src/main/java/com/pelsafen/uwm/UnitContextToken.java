package com.pelsafen.uwm;

import android.content.Context;

import org.kodein.di.TypeReference;

/**
 * Type argument Context, requested by UnitCreator for UnitSettingsStore.
 */
public final class UnitContextToken extends TypeReference<Context> {
}
