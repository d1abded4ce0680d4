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
 * The receiver is j, as with the location client. The WeatherRepository it resolves is the
 * RepositoryImpl binding.
 */
final class App$a$4 extends Lambda<MainViewModelFactory> implements Function1<NoArgBindingKodein<? extends Object>, MainViewModelFactory> {

    public static final App$a$4 INSTANCE = new App$a$4();

    App$a$4() {
        super(1);
    }

    @Override
    public final MainViewModelFactory invoke(NoArgBindingKodein<? extends Object> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        Object repository = ((DKodeinAware)receiver).getDkodein().Instance(TypesKt.TT((TypeReference) new App$a$4$a()), null);
        return new MainViewModelFactory((WeatherRepository) repository);
    }
}
