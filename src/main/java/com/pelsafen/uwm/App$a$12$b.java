package com.pelsafen.uwm;

import android.content.Context;

import org.kodein.di.TypeReference;

/**
 * Type argument Context, the second lookup made by App$a$12.
 */
public final class App$a$12$b extends TypeReference<Context> {
}
