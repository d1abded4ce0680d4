/*
 * Declares the four display units a caller can read, each as its own enum value: temperature, wind
 * speed, pressure and time format.
 */
package com.pelsafen.uwm.data.provider;

import com.pelsafen.uwm.async.PressureUnit;
import com.pelsafen.uwm.async.TemperatureUnit;
import com.pelsafen.uwm.async.TimeFormat;
import com.pelsafen.uwm.async.WindSpeedUnit;

/**
 * Settings of the units of measurement.
 */
public interface UnitSettings {

    TemperatureUnit getTemperatureUnit();
    WindSpeedUnit getWindSpeedUnit();
    PressureUnit getPressureUnit();
    TimeFormat getTimeFormat();
}
