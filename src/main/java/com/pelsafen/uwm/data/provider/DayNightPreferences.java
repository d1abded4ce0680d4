/*
 * Reports night as the opposite of the DAY_NIGHT_STATE flag in the default preferences, so when
 * the flag is unset, isNight returns true.
 */
package com.pelsafen.uwm.data.provider;

import android.content.Context;

/**
 * Information that the current time is night.
 */
public final class DayNightPreferences extends BasePreferences implements DayNightProvider {
    public DayNightPreferences(Context context) {
        super(context);
    }

    @Override
    public boolean isNight() {
        return !getPreferences().getBoolean("DAY_NIGHT_STATE", false);
    }
}
