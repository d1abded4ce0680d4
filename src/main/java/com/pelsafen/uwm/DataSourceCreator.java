/*
 * Builds a WeatherNetworkDataSourceImpl for the container: invoke looks up the untagged
 * WeatherNetworkService, casts it and passes it to the data source's constructor. The creator
 * keeps no state, so the shared INSTANCE serves every call, and each call yields a new data
 * source.
 */
package com.pelsafen.uwm;

import com.pelsafen.uwm.data.network.WeatherNetworkDataSourceImpl;
import com.pelsafen.uwm.data.network.WeatherNetworkService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Builds the object bound as WeatherService. Its WeatherNetworkService comes from the interceptor
 * registered as WeatherInterceptor.
 */
final class DataSourceCreator extends Lambda<WeatherNetworkDataSourceImpl> implements Function1<NoArgSimpleBindingKodein, WeatherNetworkDataSourceImpl> {

    public static final DataSourceCreator INSTANCE = new DataSourceCreator();

    DataSourceCreator() {
        super(1);
    }

    @Override
    public final WeatherNetworkDataSourceImpl invoke(NoArgSimpleBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        // A null tag selects the untagged binding; the cast fails if that binding returns some
        // other type.
        Object service = ((DKodeinAware)receiver).getDkodein().Instance(TypesKt.TT((TypeReference) new DataSourceServiceToken()), null);
        return new WeatherNetworkDataSourceImpl((WeatherNetworkService) service);
    }
}
