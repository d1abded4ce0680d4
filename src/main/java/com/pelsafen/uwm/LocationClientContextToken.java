package com.pelsafen.uwm;

import android.content.Context;

import org.kodein.di.TypeReference;

/**
 * Type argument Context, requested by LocationClientCreator for the location client.
 */
public final class LocationClientContextToken extends TypeReference<Context> {
}
