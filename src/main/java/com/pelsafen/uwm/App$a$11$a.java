package com.pelsafen.uwm;

import android.content.Context;

import org.kodein.di.TypeReference;

/**
 * Type argument Context, requested by App$a$11 for the location client.
 */
public final class App$a$11$a extends TypeReference<Context> {
}
