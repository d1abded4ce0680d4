/*
 * Supplies MapViewModelFactory: invoke fetches the untagged WeatherRepository from the container
 * and hands it to a new factory, the same pattern MainFactoryCreator and WeatherFactoryCreator
 * follow. Each invoke makes a new factory, while the repository it receives is whatever object
 * that binding gives out.
 */
package com.pelsafen.uwm;

import com.pelsafen.uwm.data.repository.WeatherRepository;
import com.pelsafen.uwm.ui.map.MapViewModelFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgBindingKodein;

/**
 * The receiver is NoArgBindingKodein, as with the location client. The resolved WeatherRepository
 * is the RepositoryImpl binding.
 */
final class MapFactoryCreator extends Lambda<MapViewModelFactory> implements Function1<NoArgBindingKodein<? extends Object>, MapViewModelFactory> {

    public static final MapFactoryCreator INSTANCE = new MapFactoryCreator();

    MapFactoryCreator() {
        super(1);
    }

    @Override
    public final MapViewModelFactory invoke(NoArgBindingKodein<? extends Object> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        Object repository = ((DKodeinAware)receiver).getDkodein().Instance(TypesKt.TT((TypeReference) new MapFactoryRepositoryToken()), null);
        // Only the interface type is needed here, so the factory does not depend on RepositoryImpl
        // directly.
        return new MapViewModelFactory((WeatherRepository) repository);
    }
}
