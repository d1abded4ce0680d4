/*
 * Enumerates two time format choices, named for 24-hour and 12-hour clocks.
 */
package com.pelsafen.uwm.async;

public enum TimeFormat {
    TWENTY_FOUR,
    TWELVE

}
