package com.pelsafen.uwm;

import com.pelsafen.uwm.ui.map.MapViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Type argument MapViewModelFactory, matching exactly what creator App$a$6 returns.
 */
public final class App$a$k extends TypeReference<MapViewModelFactory> {
}
