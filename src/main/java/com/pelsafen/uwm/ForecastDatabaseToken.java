package com.pelsafen.uwm;

import com.pelsafen.uwm.data.db.ForecastDatabase;

import org.kodein.di.TypeReference;

/**
 * Type argument ForecastDatabase, matching exactly what creator DatabaseCreator returns.
 */
public final class ForecastDatabaseToken extends TypeReference<ForecastDatabase> {
}
