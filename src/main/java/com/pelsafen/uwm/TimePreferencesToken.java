package com.pelsafen.uwm;

import com.pelsafen.uwm.data.db.TimePreferences;

import org.kodein.di.TypeReference;

/**
 * Type argument TimePreferences, matching exactly what creator TimeCreator returns.
 */
public final class TimePreferencesToken extends TypeReference<TimePreferences> {
}
