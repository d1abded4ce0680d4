package com.pelsafen.uwm;

import com.pelsafen.uwm.data.provider.LocationSettings;

import org.kodein.di.TypeReference;

/**
 * Type argument LocationSettings, the fourth lookup made by RepositoryCreator.
 */
public final class RepositoryLocationSettingsToken extends TypeReference<LocationSettings> {
}
