/*
 * Assembles RepositoryImpl from four dependencies drawn from the container and returns a new one
 * on each call. Each lookup is untagged and typed by its own token. The results are cast to the
 * constructor's parameter types and passed in the constructor's order: AppState, WeatherDao,
 * WeatherService, LocationSettings. Because those lookups run other creators, building the
 * repository can cascade into building the database, the network service chain and the location
 * provider.
 */
package com.pelsafen.uwm;

import com.pelsafen.uwm.data.db.AppState;
import com.pelsafen.uwm.data.db.WeatherDao;
import com.pelsafen.uwm.data.network.WeatherService;
import com.pelsafen.uwm.data.provider.LocationSettings;
import com.pelsafen.uwm.data.repository.RepositoryImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Holds no fields, so INSTANCE can be shared.
 */
final class RepositoryCreator extends Lambda<RepositoryImpl> implements Function1<NoArgSimpleBindingKodein, RepositoryImpl> {

    public static final RepositoryCreator INSTANCE = new RepositoryCreator();

    RepositoryCreator() {
        super(1);
    }

    @Override
    public final RepositoryImpl invoke(NoArgSimpleBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        // Each of the four lookups is met by another binding: AppState by TimePreferences,
        // WeatherDao by the database, WeatherService by the network data source, and
        // LocationSettings by LocationProviderImpl.
        DKodeinAware kodeinAware = (DKodeinAware)receiver;
        Object appState = kodeinAware.getDkodein().Instance(TypesKt.TT((TypeReference) new RepositoryAppStateToken()), null);
        Object weatherDao = kodeinAware.getDkodein().Instance(TypesKt.TT((TypeReference) new RepositoryDaoToken()), null);
        Object weatherService = kodeinAware.getDkodein().Instance(TypesKt.TT((TypeReference) new RepositoryServiceToken()), null);
        Object locationSettings = kodeinAware.getDkodein().Instance(TypesKt.TT((TypeReference) new RepositoryLocationSettingsToken()), null);
        // A failed lookup or cast stops the build before the constructor runs, so no partly built
        // repository is returned.
        return new RepositoryImpl((AppState) appState, (WeatherDao) weatherDao, (WeatherService) weatherService, (LocationSettings) locationSettings);
    }
}
