package com.pelsafen.uwm;

import android.content.Context;

import b.d.a.b_2;
import b.d.b.k;
import b.d.b.l;

import com.pelsafen.uwm.data.network.NetworkConnectivityInterceptor;

import org.kodein.di.DKodeinAware;
import org.kodein.di.aa;
import org.kodein.di.ae;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Builds NetworkConnectivityInterceptor from Context. It is registered as WeatherInterceptor, so
 * the network service creator receives this object.
 */
final class App$a$8 extends l<NetworkConnectivityInterceptor> implements b_2<NoArgSimpleBindingKodein, NetworkConnectivityInterceptor> {

    public static final App$a$8 INSTANCE = new App$a$8();

    App$a$8() {
        super(1);
    }

    @Override
    public final NetworkConnectivityInterceptor a(NoArgSimpleBindingKodein receiver) {
        k.b(receiver, "receiver$0");
        Object context = ((DKodeinAware)receiver).getDkodein().Instance(ae.a((aa) new App$a$8$a()), null);
        return new NetworkConnectivityInterceptor((Context) context);
    }
}
