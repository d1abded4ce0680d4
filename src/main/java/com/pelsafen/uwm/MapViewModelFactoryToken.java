package com.pelsafen.uwm;

import com.pelsafen.uwm.ui.map.MapViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Type argument MapViewModelFactory, matching exactly what creator MapFactoryCreator returns.
 */
public final class MapViewModelFactoryToken extends TypeReference<MapViewModelFactory> {
}
