package com.pelsafen.uwm;

import com.pelsafen.uwm.data.db.TimePreferences;

import org.kodein.di.TypeReference;

/**
 * Type argument TimePreferences, matching exactly what creator App$a$13 returns.
 */
public final class App$a$s extends TypeReference<TimePreferences> {
}
