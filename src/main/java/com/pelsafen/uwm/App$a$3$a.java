package com.pelsafen.uwm;

import android.content.Context;

import org.kodein.di.TypeReference;

/**
 * Type argument Context, requested by App$a$3 for DayNightPreferences.
 */
public final class App$a$3$a extends TypeReference<Context> {
}
