/*
 * Location callback that receives fused location results and only passes them to the base class.
 */
package com.pelsafen.uwm.ui.main

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback: LocationCallback( ) { override fun onLocationResult (result: LocationResult?) { super.onLocationResult (result); }
}
