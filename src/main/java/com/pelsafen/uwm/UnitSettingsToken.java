/*
 * Subclassing TypeReference records UnitSettings as this Kodein token's type argument.
 */
package com.pelsafen.uwm;

import com.pelsafen.uwm.data.provider.UnitSettings;

import org.kodein.di.TypeReference;

public final class UnitSettingsToken extends TypeReference<UnitSettings> {
}
