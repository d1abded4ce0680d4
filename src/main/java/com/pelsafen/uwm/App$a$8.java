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
final class App$a$8 extends Lambda<NetworkConnectivityInterceptor> implements Function1<NoArgSimpleBindingKodein, NetworkConnectivityInterceptor> {

    public static final App$a$8 INSTANCE = new App$a$8();

    App$a$8() {
        super(1);
    }

    @Override
    public final NetworkConnectivityInterceptor invoke(NoArgSimpleBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        Object context = ((DKodeinAware)receiver).getDkodein().Instance(TypesKt.TT((TypeReference) new App$a$8$a()), null);
        return new NetworkConnectivityInterceptor((Context) context);
    }
}
