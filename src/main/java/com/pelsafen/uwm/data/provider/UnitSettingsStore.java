/*
 * Reads each unit setting as an enum constant name from the default preferences and turns it into
 * the enum with valueOf. When a key is unset, the defaults are CELSIUS, MPS, MMHG and TWENTY_FOUR.
 * Each getter reads preferences again on every call, so a change written elsewhere shows up on the
 * next read.
 */
package com.pelsafen.uwm.data.provider;

import android.content.Context;

import com.pelsafen.uwm.async.PressureUnit;
import com.pelsafen.uwm.async.TemperatureUnit;
import com.pelsafen.uwm.async.TimeFormat;
import com.pelsafen.uwm.async.WindSpeedUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Settings of the units of measurement.
 */
public final class UnitSettingsStore extends BasePreferences implements UnitSettings {

    /**
     * Defaults are stored as the constants' name() strings, so they pass through valueOf
     * unchanged.
     */
    private String temperatureUnitName;
    private String windSpeedUnitName;
    private String pressureUnitName;
    private String timeFormatName;
    
    public UnitSettingsStore(Context context) {
        super(context);
        this.temperatureUnitName = TemperatureUnit.CELSIUS.name();
        this.windSpeedUnitName = WindSpeedUnit.MPS.name();
        this.pressureUnitName = PressureUnit.MMHG.name();
        this.timeFormatName = TimeFormat.TWENTY_FOUR.name();
    }
    
    @Override
    public TemperatureUnit getTemperatureUnit() {
        // The temperature unit is read from the key UNIT_SYSTEM. A stored string that matches no
        // TemperatureUnit constant makes valueOf throw an IllegalArgumentException.
        String name = getPreferences().getString("UNIT_SYSTEM", temperatureUnitName);
        // Turns a null read into a NullPointerException before valueOf is reached.
        if( name == null ) Intrinsics.throwNpe();
        return TemperatureUnit.valueOf(name);
    }
    
    @Override
    public WindSpeedUnit getWindSpeedUnit() {
        // For example, "KMPH" stored under WIND_SPEED yields WindSpeedUnit.KMPH, while an unset
        // key yields MPS.
        String name = getPreferences().getString("WIND_SPEED", windSpeedUnitName);
        if( name == null ) Intrinsics.throwNpe();
        return WindSpeedUnit.valueOf(name);
    }
    
    @Override
    public PressureUnit getPressureUnit() {
        // The same pattern applies to the PRESSURE key, which defaults to MMHG.
        String name = getPreferences().getString("PRESSURE", pressureUnitName);
        if( name == null ) Intrinsics.throwNpe();
        return PressureUnit.valueOf(name);
    }
    
    @Override
    public TimeFormat getTimeFormat() {
        // The same pattern applies to the TIME key, which defaults to TWENTY_FOUR.
        String name = getPreferences().getString("TIME", timeFormatName);
        if( name == null ) Intrinsics.throwNpe();
        return TimeFormat.valueOf(name);
    }
}
