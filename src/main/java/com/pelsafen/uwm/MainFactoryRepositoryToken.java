package com.pelsafen.uwm;

import com.pelsafen.uwm.data.repository.WeatherRepository;

import org.kodein.di.TypeReference;

/**
 * Type argument WeatherRepository, requested by MainFactoryCreator for its factory.
 */
public final class MainFactoryRepositoryToken extends TypeReference<WeatherRepository> {
}
