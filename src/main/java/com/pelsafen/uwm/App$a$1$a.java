package com.pelsafen.uwm;

import android.content.Context;

import org.kodein.di.TypeReference;

/**
 * Type argument Context, requested by App$a$1 before building the database.
 */
public final class App$a$1$a extends TypeReference<Context> {
}
