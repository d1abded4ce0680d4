/*
 * Checked exception type with no message, fields or behavior of its own.
 */
package com.pelsafen.uwm.async;

public final class WeatherException extends Exception {}
