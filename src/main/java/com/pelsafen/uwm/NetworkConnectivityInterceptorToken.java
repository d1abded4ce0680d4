package com.pelsafen.uwm;

import com.pelsafen.uwm.data.network.NetworkConnectivityInterceptor;

import org.kodein.di.TypeReference;

/**
 * Type argument NetworkConnectivityInterceptor, matching exactly what creator InterceptorCreator
 * returns.
 */
public final class NetworkConnectivityInterceptorToken extends TypeReference<NetworkConnectivityInterceptor> {
}
