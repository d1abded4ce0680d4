package com.pelsafen.uwm;

import com.pelsafen.uwm.data.repository.WeatherRepository;

import org.kodein.di.TypeReference;

/**
 * Type argument WeatherRepository, requested by App$a$6 for its factory.
 */
public final class App$a$6$a extends TypeReference<WeatherRepository> {
}
