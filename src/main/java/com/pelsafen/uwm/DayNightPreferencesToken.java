package com.pelsafen.uwm;

import com.pelsafen.uwm.data.provider.DayNightPreferences;

import org.kodein.di.TypeReference;

/**
 * Type argument DayNightPreferences, matching exactly what creator DayNightCreator returns.
 */
public final class DayNightPreferencesToken extends TypeReference<DayNightPreferences> {
}
