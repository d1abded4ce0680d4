package com.pelsafen.uwm;

import b.d.a.b_2;
import b.d.b.k;
import b.d.b.l;

import com.pelsafen.uwm.data.repository.WeatherRepository;
import com.pelsafen.uwm.ui.map.MapViewModelFactory;

import org.kodein.di.DKodeinAware;
import org.kodein.di.aa;
import org.kodein.di.ae;
import org.kodein.di.bindings.NoArgBindingKodein;

/**
 * The receiver is j, as with the location client. The resolved WeatherRepository is the
 * RepositoryImpl binding.
 */
final class App$a$6 extends l<MapViewModelFactory> implements b_2<NoArgBindingKodein<? extends Object>, MapViewModelFactory> {

    public static final App$a$6 INSTANCE = new App$a$6();

    App$a$6() {
        super(1);
    }

    @Override
    public final MapViewModelFactory a(NoArgBindingKodein<? extends Object> receiver) {
        k.b(receiver, "receiver$0");
        Object repository = ((DKodeinAware)receiver).getDkodein().Instance(ae.a((aa) new App$a$6$a()), null);
        return new MapViewModelFactory((WeatherRepository) repository);
    }
}
