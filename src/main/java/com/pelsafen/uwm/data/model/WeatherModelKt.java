/*
 * Holds one shared int constant, WEATHER_ID, set to 0.
 */
package com.pelsafen.uwm.data.model;

public final class WeatherModelKt {
    public static final int WEATHER_ID = 0;
}
