/*
 * Receives fused location results and passes each one only to LocationCallback's own handling,
 * keeping no state.
 */
package com.pelsafen.uwm.ui.welcome;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * Обратные вызов для получения местоположения GPS.
 */
public final class LocationUpdateCallback extends LocationCallback {

	LocationUpdateCallback() {
	}

	@Override
	public void onLocationResult(LocationResult it) {
		super.onLocationResult(it);
	}
}
