/*
 * Lets ViewModelProvider build a MapViewModel that gets the WeatherRepository given to this
 * factory's constructor. create checks only that modelClass is non-null and returns a new
 * MapViewModel whatever class was asked for, cast unchecked to T.
 */
package com.pelsafen.uwm.ui.map;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelsafen.uwm.data.repository.WeatherRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Фабрика для создания [MapViewModel] с параметрами.
 */
public final class MapViewModelFactory implements ViewModelProvider.Factory {

	private final WeatherRepository repository;

	public MapViewModelFactory(WeatherRepository repository) {
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.repository = repository;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		Intrinsics.checkNotNullParameter(modelClass, "modelClass");
		return (T) new MapViewModel(repository);
	}
}
