package com.pelsafen.uwm;

import com.pelsafen.uwm.data.db.WeatherDao;

import org.kodein.di.TypeReference;

/**
 * Type argument WeatherDao, the second lookup made by App$a$14.
 */
public final class App$a$14$b extends TypeReference<WeatherDao> {
}
