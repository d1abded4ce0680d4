package com.pelsafen.uwm.ui.welcome;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.d;

/**
 * Обратные вызов для получения местоположения GPS.
 */
public final class LocationUpdateCallback extends d {

	LocationUpdateCallback() {
	}

	@Override
	public void a(LocationResult it) {
		// Results go only to the superclass, and nothing here stores or forwards the location.
		super.a(it);
	}
}
