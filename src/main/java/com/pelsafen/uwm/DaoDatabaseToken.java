package com.pelsafen.uwm;

import com.pelsafen.uwm.data.db.ForecastDatabase;

import org.kodein.di.TypeReference;

/**
 * Type argument ForecastDatabase, requested by DaoCreator to obtain the DAO.
 */
public final class DaoDatabaseToken extends TypeReference<ForecastDatabase> {
}
