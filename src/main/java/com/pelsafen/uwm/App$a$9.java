package com.pelsafen.uwm;

import b.d.a.b_2;
import b.d.b.k;
import b.d.b.l;

import com.pelsafen.uwm.data.network.WeatherInterceptor;
import com.pelsafen.uwm.data.network.WeatherNetworkService;

import org.kodein.di.DKodeinAware;
import org.kodein.di.aa;
import org.kodein.di.ae;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Builds the service through its companion create method, passing the object bound as
 * WeatherInterceptor: NetworkConnectivityInterceptor.
 */
final class App$a$9 extends l<WeatherNetworkService> implements b_2<NoArgSimpleBindingKodein, WeatherNetworkService> {

    public static final App$a$9 INSTANCE = new App$a$9();

    App$a$9() {
        super(1);
    }

    @Override
    public final WeatherNetworkService a(NoArgSimpleBindingKodein receiver) {
        k.b(receiver, "receiver$0");
        Object interceptor = ((DKodeinAware)receiver).getDkodein().Instance(ae.a((aa) new App$a$9$a()), null);
        return WeatherNetworkService.Companion.create((WeatherInterceptor) interceptor);
    }
}
