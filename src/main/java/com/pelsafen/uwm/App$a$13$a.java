package com.pelsafen.uwm;

import android.content.Context;

import org.kodein.di.TypeReference;

/**
 * Type argument Context, requested by App$a$13 for TimePreferences.
 */
public final class App$a$13$a extends TypeReference<Context> {
}
