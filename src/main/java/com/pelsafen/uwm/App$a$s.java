package com.pelsafen.uwm;

import com.pelsafen.uwm.data.db.TimePreferences;

import org.kodein.di.aa;

/**
 * Type argument TimePreferences, matching exactly what creator App$a$13 returns.
 */
public final class App$a$s extends aa<TimePreferences> {
}
