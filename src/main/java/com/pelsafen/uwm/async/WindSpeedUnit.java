package com.pelsafen.uwm.async;

/**
 * Units of wind speed.
 */
public enum WindSpeedUnit { MPS, KMPH, MPH }
