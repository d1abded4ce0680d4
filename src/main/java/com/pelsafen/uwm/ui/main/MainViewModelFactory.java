/*
 * Lets ViewModelProvider build a MainViewModel that gets the WeatherRepository given to this
 * factory's constructor. create checks only that modelClass is non-null and returns a new
 * MainViewModel whatever class was asked for, cast unchecked to T.
 */
package com.pelsafen.uwm.ui.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelsafen.uwm.data.repository.WeatherRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Фабрика для создания [MainViewModel] с параметрами.
 */
public final class MainViewModelFactory implements ViewModelProvider.Factory {

	private final WeatherRepository repository;

	public MainViewModelFactory(WeatherRepository repository) {
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.repository = repository;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		Intrinsics.checkNotNullParameter(modelClass, "modelClass");
		return (T) new MainViewModel(repository);
	}
}
