package com.pelsafen.uwm;

import android.content.Context;

import org.kodein.di.TypeReference;

/**
 * Type argument Context, requested by TimeCreator for TimePreferences.
 */
public final class TimeContextToken extends TypeReference<Context> {
}
