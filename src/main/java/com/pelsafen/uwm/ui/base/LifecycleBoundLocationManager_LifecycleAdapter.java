/*
 * Routes lifecycle events to LifecycleBoundLocationManager without reflection: ON_RESUME calls
 * startLocationUpdates, ON_PAUSE calls removeLocationUpdates, and every other event does nothing.
 */
package com.pelsafen.uwm.ui.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LifecycleBoundLocationManager_LifecycleAdapter implements GeneratedAdapter {
    final LifecycleBoundLocationManager owner;

    LifecycleBoundLocationManager_LifecycleAdapter(LifecycleBoundLocationManager lifecycleBoundLocationManager) {
        this.owner = lifecycleBoundLocationManager;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        int hasLogger = logger != null ? 1 : 0;
        // onAny marks the ON_ANY pass; the owner has no handler for it, so that pass returns at
        // once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger present, approveCall lets the method run once per event, skipping
            // repeat calls.
            if (hasLogger == 0 || logger.approveCall("startLocationUpdates", 1)) {
                this.owner.startLocationUpdates();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE && (hasLogger == 0 || logger.approveCall("removeLocationUpdates", 1))) {
            this.owner.removeLocationUpdates();
        }
    }
}
