package com.pelsafen.uwm;

import com.pelsafen.uwm.ui.main.MainViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Type argument MainViewModelFactory, matching exactly what creator App$a$4 returns.
 */
public final class App$a$i extends TypeReference<MainViewModelFactory> {
}
