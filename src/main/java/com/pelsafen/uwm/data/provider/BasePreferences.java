/*
 * Gives subclasses the app's default SharedPreferences. They are looked up on each call from the
 * application context stored at construction, so subclasses read and write the default file rather
 * than a named one.
 */
package com.pelsafen.uwm.data.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * A base class for preferences managers.
 */
public abstract class BasePreferences {
    private final Context appContext;

    public BasePreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Keeps the application context rather than the caller's context.
        this.appContext = context.getApplicationContext();
    }

    protected final SharedPreferences getPreferences() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        Intrinsics.checkNotNullExpressionValue(prefs, "PreferenceManager.getDef\u2026edPreferences(appContext)");
        return prefs;
    }
}
