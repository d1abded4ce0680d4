/*
 * OkHttp Interceptor subtype that declares no methods of its own.
 */
package com.pelsafen.uwm.data.network;

import okhttp3.Interceptor;

public interface WeatherInterceptor extends Interceptor {
}
