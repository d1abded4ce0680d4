package com.pelsafen.uwm;

import com.pelsafen.uwm.ui.main.MainViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Type argument MainViewModelFactory, matching exactly what creator MainFactoryCreator returns.
 */
public final class MainViewModelFactoryToken extends TypeReference<MainViewModelFactory> {
}
