/*
 * Makes the view model factory in ui.main: invoke resolves the untagged WeatherRepository and
 * passes it to a new MainViewModelFactory. Resolving the repository may first run
 * RepositoryCreator and, through it, the database, network and preference bindings that it depends
 * on.
 */
package com.pelsafen.uwm;

import com.pelsafen.uwm.data.repository.WeatherRepository;
import com.pelsafen.uwm.ui.main.MainViewModelFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgBindingKodein;

/**
 * The receiver is NoArgBindingKodein, as with the location client. The WeatherRepository it
 * resolves is the RepositoryImpl binding.
 */
final class MainFactoryCreator extends Lambda<MainViewModelFactory> implements Function1<NoArgBindingKodein<? extends Object>, MainViewModelFactory> {

    public static final MainFactoryCreator INSTANCE = new MainFactoryCreator();

    MainFactoryCreator() {
        super(1);
    }

    @Override
    public final MainViewModelFactory invoke(NoArgBindingKodein<? extends Object> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        // A null tag picks the untagged binding, and the result is cast to the interface, not to
        // RepositoryImpl.
        Object repository = ((DKodeinAware)receiver).getDkodein().Instance(TypesKt.TT((TypeReference) new MainFactoryRepositoryToken()), null);
        return new MainViewModelFactory((WeatherRepository) repository);
    }
}
