package com.pelsafen.uwm;

import com.pelsafen.uwm.data.provider.LocationSettings;

import org.kodein.di.TypeReference;

/**
 * Type argument LocationSettings, the fourth lookup made by App$a$14.
 */
public final class App$a$14$d extends TypeReference<LocationSettings> {
}
