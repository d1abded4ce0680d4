package com.pelsafen.uwm;

import com.pelsafen.uwm.data.network.NetworkConnectivityInterceptor;

import org.kodein.di.TypeReference;

/**
 * Type argument NetworkConnectivityInterceptor, matching exactly what creator App$a$8 returns.
 */
public final class App$a$o extends TypeReference<NetworkConnectivityInterceptor> {
}
