package com.pelsafen.uwm;

import org.kodein.di.aa;

/**
 * Type argument WeatherRepository, the type RepositoryImpl is registered under in the container.
 */
public final class App$a$e extends aa<com.pelsafen.uwm.data.repository.WeatherRepository> {
}
