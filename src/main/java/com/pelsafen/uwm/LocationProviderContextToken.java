package com.pelsafen.uwm;

import android.content.Context;

import org.kodein.di.TypeReference;

/**
 * Type argument Context, the second lookup made by LocationProviderCreator.
 */
public final class LocationProviderContextToken extends TypeReference<Context> {
}
