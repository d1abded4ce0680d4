package com.pelsafen.uwm;

import b.d.a.b_2;
import b.d.b.k;
import b.d.b.l;

import com.pelsafen.uwm.data.repository.WeatherRepository;
import com.pelsafen.uwm.ui.main.MainViewModelFactory;

import org.kodein.di.DKodeinAware;
import org.kodein.di.aa;
import org.kodein.di.ae;
import org.kodein.di.bindings.NoArgBindingKodein;

/**
 * The receiver is j, as with the location client. The WeatherRepository it resolves is the
 * RepositoryImpl binding.
 */
final class App$a$4 extends l<MainViewModelFactory> implements b_2<NoArgBindingKodein<? extends Object>, MainViewModelFactory> {

    public static final App$a$4 INSTANCE = new App$a$4();

    App$a$4() {
        super(1);
    }

    @Override
    public final MainViewModelFactory a(NoArgBindingKodein<? extends Object> receiver) {
        k.b(receiver, "receiver$0");
        Object repository = ((DKodeinAware)receiver).getDkodein().Instance(ae.a((aa) new App$a$4$a()), null);
        return new MainViewModelFactory((WeatherRepository) repository);
    }
}
