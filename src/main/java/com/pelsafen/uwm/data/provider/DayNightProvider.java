package com.pelsafen.uwm.data.provider;

/**
 * Information that the current time is night.
 */
public interface DayNightProvider {
    /**
     * Returns true at night; each implementation decides the answer when nothing is stored.
     */
    boolean isNight();
}
