/*
 * Stores the AppState values in a private SharedPreferences file named TIME_PREFS, each under its
 * own key. Setters write with apply(), which updates the in-memory values at once and writes to
 * disk in the background. Getters fall back to defaults for keys never written: first open is
 * true, UI ready is false, the locale is "en", and the previous zone is the default described
 * below.
 */
package com.pelsafen.uwm.data.db;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

/**
 * Application state - first launch, UI readiness,
 * last city and locale, and the previously saved zoned time.
 */
public final class TimePreferences implements AppState {
    private final SharedPreferences prefs;
    /**
     * Fixed once, when the object is constructed. It is kept in ZonedDateTime string form so
     * getPreviousZone can parse it like a stored value.
     */
    private final String defaultZone;
    /**
     * Used as the default in isFirstOpen, so a fresh install reports its first open until
     * setFirstOpen(false) is written.
     */
    private boolean firstOpenDefault = true;
    private boolean uiReadyDefault;
    
    public TimePreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Сохранения в MODE_PRIVATE это обычное, предопределенное поведение.
        prefs = context.getSharedPreferences("TIME_PREFS", Context.MODE_PRIVATE);
        String now = ZonedDateTime.now()
                .minusMinutes(31L)
                .toString();
        Intrinsics.checkNotNullExpressionValue(now, "ZonedDateTime.now().minusMinutes(31).toString()");
        // The default is 31 minutes before construction. For example, constructed at 12:00 in some
        // zone, it is 11:29 in that same zone.
        defaultZone = now;
    }

    @Override
    public ZonedDateTime getPreviousZone() {
        // Stored values come from setPreviousZone via toString, so they parse back. A malformed
        // string under PREVIOUS_ZONE would make parse throw.
        ZonedDateTime time = ZonedDateTime.parse((CharSequence) prefs.getString("PREVIOUS_ZONE", defaultZone));
        Intrinsics.checkNotNullExpressionValue(time, "ZonedDateTime.parse(pref\u2026(PREVIOUS_ZONE, default))");
        return time;
    }
    
    @Override
    public void setLastCity(int i) {
        prefs.edit().putInt("LAST_CITY", i).apply();
    }
    
    @Override
    public void setLastLocale(String locale) {
        Intrinsics.checkNotNullParameter(locale, "local");
        // The key LAST_LOCAL is the one getLastLocale reads.
        prefs.edit().putString("LAST_LOCAL", locale).apply();
    }
    
    @Override
    public void setPreviousZone(ZonedDateTime time) {
        Intrinsics.checkNotNullParameter(time, "time");
        prefs.edit().putString("PREVIOUS_ZONE", time.toString()).apply();
    }
    
    @Override
    public void setFirstOpen(boolean open) {
        prefs.edit().putBoolean("FIRST_OPEN", open).apply();
    }
    
    @Override
    public void setUiReady(boolean ready) {
        prefs.edit().putBoolean("UI_READY", ready).apply();
    }
    
    @Override
    public boolean isFirstOpen() {
        return prefs.getBoolean("FIRST_OPEN", firstOpenDefault);
    }
    
    @Override
    public boolean isUiReady() {
        return prefs.getBoolean("UI_READY", uiReadyDefault);
    }
    
    @Override
    public String getLastLocale() {
        String string = prefs.getString("LAST_LOCAL", "en");
        // Turns a null read into a NullPointerException, so callers never receive null.
        if( string == null ) Intrinsics.throwNpe();
        return string;
    }
}
