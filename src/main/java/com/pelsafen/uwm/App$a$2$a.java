package com.pelsafen.uwm;

import android.content.Context;

import org.kodein.di.TypeReference;

/**
 * Type argument Context, requested by App$a$2 for UnitSettingsStore.
 */
public final class App$a$2$a extends TypeReference<Context> {
}
