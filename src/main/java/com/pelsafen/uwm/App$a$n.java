package com.pelsafen.uwm;

import com.pelsafen.uwm.data.db.WeatherDao;

import org.kodein.di.TypeReference;

/**
 * Type argument WeatherDao, matching exactly what creator App$a$7 returns.
 */
public final class App$a$n extends TypeReference<WeatherDao> {
}
