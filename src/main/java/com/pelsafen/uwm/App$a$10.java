package com.pelsafen.uwm;

import b.d.a.b_2;
import b.d.b.k;
import b.d.b.l;

import com.pelsafen.uwm.data.network.WeatherNetworkDataSourceImpl;
import com.pelsafen.uwm.data.network.WeatherNetworkService;

import org.kodein.di.DKodeinAware;
import org.kodein.di.aa;
import org.kodein.di.ae;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Builds the object bound as WeatherService. Its WeatherNetworkService comes from the interceptor
 * registered as WeatherInterceptor.
 */
final class App$a$10 extends l<WeatherNetworkDataSourceImpl> implements b_2<NoArgSimpleBindingKodein, WeatherNetworkDataSourceImpl> {

    public static final App$a$10 INSTANCE = new App$a$10();

    App$a$10() {
        super(1);
    }

    @Override
    public final WeatherNetworkDataSourceImpl a(NoArgSimpleBindingKodein receiver) {
        k.b(receiver, "receiver$0");
        Object service = ((DKodeinAware)receiver).getDkodein().Instance(ae.a((aa) new App$a$10$a()), null);
        return new WeatherNetworkDataSourceImpl((WeatherNetworkService) service);
    }
}
