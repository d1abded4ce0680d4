/*
 * Builds the Retrofit service for the weather API: invoke resolves the untagged WeatherInterceptor
 * and passes it to WeatherNetworkService.Companion.create, which puts it into the OkHttp client.
 * Each invoke builds a new client and service, so any sharing depends on how the binding is
 * declared.
 */
package com.pelsafen.uwm;

import com.pelsafen.uwm.data.network.WeatherInterceptor;
import com.pelsafen.uwm.data.network.WeatherNetworkService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Builds the service through its companion create method, passing the object bound as
 * WeatherInterceptor: NetworkConnectivityInterceptor.
 */
final class ServiceCreator extends Lambda<WeatherNetworkService> implements Function1<NoArgSimpleBindingKodein, WeatherNetworkService> {

    public static final ServiceCreator INSTANCE = new ServiceCreator();

    ServiceCreator() {
        super(1);
    }

    @Override
    public final WeatherNetworkService invoke(NoArgSimpleBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        Object interceptor = ((DKodeinAware)receiver).getDkodein().Instance(TypesKt.TT((TypeReference) new ServiceInterceptorToken()), null);
        // The server address is read inside create, so the system property must be set before this
        // runs.
        return WeatherNetworkService.Companion.create((WeatherInterceptor) interceptor);
    }
}
