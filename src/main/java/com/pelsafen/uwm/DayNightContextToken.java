package com.pelsafen.uwm;

import android.content.Context;

import org.kodein.di.TypeReference;

/**
 * Type argument Context, requested by DayNightCreator for DayNightPreferences.
 */
public final class DayNightContextToken extends TypeReference<Context> {
}
