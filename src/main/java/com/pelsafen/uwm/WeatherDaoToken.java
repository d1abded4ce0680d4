package com.pelsafen.uwm;

import com.pelsafen.uwm.data.db.WeatherDao;

import org.kodein.di.TypeReference;

/**
 * Type argument WeatherDao, matching exactly what creator DaoCreator returns.
 */
public final class WeatherDaoToken extends TypeReference<WeatherDao> {
}
