package com.pelsafen.uwm;

import com.pelsafen.uwm.data.db.ForecastDatabase;

import org.kodein.di.TypeReference;

/**
 * Type argument ForecastDatabase, requested by App$a$7 to obtain the DAO.
 */
public final class App$a$7$a extends TypeReference<ForecastDatabase> {
}
