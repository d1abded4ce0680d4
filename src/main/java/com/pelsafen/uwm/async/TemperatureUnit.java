/*
 * Two temperature units; the formatting helpers take a boolean rather than this enum.
 */
package com.pelsafen.uwm.async;

public enum TemperatureUnit {
    CELSIUS,
    FAHRENHEIT
}
