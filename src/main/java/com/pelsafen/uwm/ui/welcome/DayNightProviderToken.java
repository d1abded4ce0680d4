package com.pelsafen.uwm.ui.welcome;

import com.pelsafen.uwm.data.provider.DayNightProvider;

import org.kodein.di.TypeReference;

/**
 * Токен на провайдер темы приложения.
 */
public final class DayNightProviderToken extends TypeReference<DayNightProvider> {
}
