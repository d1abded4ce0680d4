package com.pelsafen.uwm.ui.main;

import androidx.lifecycle.p;
import androidx.lifecycle.u;

/**
 * Вью модель показа состояния загрузки.
 */
public final class LoadingViewModel extends u {

	/**
	 * This holder lives as long as the view model, and every getLoading call returns this same
	 * instance.
	 */
	private final p<Boolean> loading = new p<>();

	public final p<Boolean> getLoading() {
		return loading;
	}
}
