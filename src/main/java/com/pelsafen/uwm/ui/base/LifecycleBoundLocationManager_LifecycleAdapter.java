package com.pelsafen.uwm.ui.base;

import androidx.lifecycle.f;
import androidx.lifecycle.h;
import androidx.lifecycle.k;
import androidx.lifecycle.o;

public class LifecycleBoundLocationManager_LifecycleAdapter implements f {
    final LifecycleBoundLocationManager owner;

    LifecycleBoundLocationManager_LifecycleAdapter(LifecycleBoundLocationManager lifecycleBoundLocationManager) {
        this.owner = lifecycleBoundLocationManager;
    }

    @Override
    public void a(k source, h.a_2 event, boolean onAny, o logger) {
        int hasLogger = logger != null ? 1 : 0;
        if (onAny) {
            return;
        }
        if (event == h.a_2.ON_RESUME) {
            // With no logger the call always runs; with a logger it runs only when logger.a
            // returns true for the method name.
            if (hasLogger == 0 || logger.a("startLocationUpdates", 1)) {
                this.owner.startLocationUpdates();
            }
        } else if (event == h.a_2.ON_PAUSE && (hasLogger == 0 || logger.a("removeLocationUpdates", 1))) {
            this.owner.removeLocationUpdates();
        }
    }
}
