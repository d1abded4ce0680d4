package com.pelsafen.uwm;

import com.pelsafen.uwm.data.provider.DayNightPreferences;

import org.kodein.di.TypeReference;

/**
 * Type argument DayNightPreferences, matching exactly what creator App$a$3 returns.
 */
public final class App$a$m extends TypeReference<DayNightPreferences> {
}
