package com.pelsafen.uwm;

import android.content.Context;

import org.kodein.di.TypeReference;

/**
 * Type argument Context, requested by DatabaseCreator before building the database.
 */
public final class DatabaseContextToken extends TypeReference<Context> {
}
