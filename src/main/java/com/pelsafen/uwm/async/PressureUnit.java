/*
 * Enumerates three pressure units whose names match convertPressure's string keys.
 */
package com.pelsafen.uwm.async;

public enum PressureUnit {
    MMHG,
    MBAR,
    INHG
}
