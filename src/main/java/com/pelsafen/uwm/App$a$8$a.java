package com.pelsafen.uwm;

import android.content.Context;

import org.kodein.di.TypeReference;

/**
 * Type argument Context, requested by App$a$8 for the interceptor.
 */
public final class App$a$8$a extends TypeReference<Context> {
}
