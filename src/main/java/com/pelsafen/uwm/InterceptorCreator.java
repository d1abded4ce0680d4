/*
 * Produces the connectivity interceptor: invoke checks its receiver, fetches the untagged Context
 * from the container and wraps it in a new NetworkConnectivityInterceptor. The interceptor is
 * later added to the OkHttp client built in WeatherNetworkService.create, so every weather request
 * goes through it.
 */
package com.pelsafen.uwm;

import android.content.Context;

import com.pelsafen.uwm.data.network.NetworkConnectivityInterceptor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Builds NetworkConnectivityInterceptor from Context. It is registered as WeatherInterceptor, so
 * the network service creator receives this object.
 */
final class InterceptorCreator extends Lambda<NetworkConnectivityInterceptor> implements Function1<NoArgSimpleBindingKodein, NetworkConnectivityInterceptor> {

    public static final InterceptorCreator INSTANCE = new InterceptorCreator();

    InterceptorCreator() {
        super(1);
    }

    @Override
    public final NetworkConnectivityInterceptor invoke(NoArgSimpleBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        Object context = ((DKodeinAware)receiver).getDkodein().Instance(TypesKt.TT((TypeReference) new InterceptorContextToken()), null);
        // A new interceptor is built on each call, and the cast fails at once if the Context
        // binding returns another type.
        return new NetworkConnectivityInterceptor((Context) context);
    }
}
