package com.pelsafen.uwm;

import android.content.Context;

import org.kodein.di.TypeReference;

/**
 * Type argument Context, requested by InterceptorCreator for the interceptor.
 */
public final class InterceptorContextToken extends TypeReference<Context> {
}
