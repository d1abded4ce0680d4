package com.pelsafen.uwm;

import com.pelsafen.uwm.data.db.WeatherDao;

import org.kodein.di.TypeReference;

/**
 * Type argument WeatherDao, the second lookup made by RepositoryCreator.
 */
public final class RepositoryDaoToken extends TypeReference<WeatherDao> {
}
