/*
 * Keeps one mutable Boolean LiveData, starting with no value, which callers read and set through
 * getLoading.
 */
package com.pelsafen.uwm.ui.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Вью модель показа состояния загрузки.
 */
public final class LoadingViewModel extends ViewModel {

	private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

	public final MutableLiveData<Boolean> getLoading() {
		return loading;
	}
}
