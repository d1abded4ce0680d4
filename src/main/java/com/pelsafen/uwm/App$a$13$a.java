package com.pelsafen.uwm;

import android.content.Context;

import org.kodein.di.aa;

/**
 * Type argument Context, requested by App$a$13 for TimePreferences.
 */
public final class App$a$13$a extends aa<Context> {
}
