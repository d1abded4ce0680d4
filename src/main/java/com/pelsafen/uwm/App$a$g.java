package com.pelsafen.uwm;

import com.pelsafen.uwm.data.provider.DayNightProvider;

import org.kodein.di.aa;

/**
 * Type argument DayNightProvider, the type DayNightPreferences is registered under in the
 * container.
 */
public final class App$a$g extends aa<DayNightProvider> {
}
