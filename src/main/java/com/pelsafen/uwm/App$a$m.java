package com.pelsafen.uwm;

import com.pelsafen.uwm.data.provider.DayNightPreferences;

import org.kodein.di.aa;

/**
 * Type argument DayNightPreferences, matching exactly what creator App$a$3 returns.
 */
public final class App$a$m extends aa<DayNightPreferences> {
}
