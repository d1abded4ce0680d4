package com.pelsafen.uwm;

import com.pelsafen.uwm.data.db.ForecastDatabase;

import org.kodein.di.TypeReference;

/**
 * Type argument ForecastDatabase, matching exactly what creator App$a$1 returns.
 */
public final class App$a$l extends TypeReference<ForecastDatabase> {
}
