package com.pelsafen.uwm;

import android.content.Context;

import org.kodein.di.aa;

/**
 * Type argument Context, requested by App$a$11 for the location client.
 */
public final class App$a$11$a extends aa<Context> {
}
