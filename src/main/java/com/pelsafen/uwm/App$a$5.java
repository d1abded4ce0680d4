package com.pelsafen.uwm;

import b.d.a.b_2;
import b.d.b.k;
import b.d.b.l;

import com.pelsafen.uwm.data.repository.WeatherRepository;
import com.pelsafen.uwm.ui.future_weather.WeatherViewModelFactory;

import org.kodein.di.DKodeinAware;
import org.kodein.di.aa;
import org.kodein.di.ae;
import org.kodein.di.bindings.NoArgBindingKodein;

/**
 * The receiver is j, as with the location client. The WeatherRepository it resolves is the
 * RepositoryImpl binding.
 */
final class App$a$5 extends l<WeatherViewModelFactory> implements b_2<NoArgBindingKodein<? extends Object>, WeatherViewModelFactory> {

    public static final App$a$5 INSTANCE = new App$a$5();

    App$a$5() {
        super(1);
    }

    @Override
    public final WeatherViewModelFactory a(NoArgBindingKodein<? extends Object> receiver) {
        k.b(receiver, "receiver$0");
        Object repository = ((DKodeinAware)receiver).getDkodein().Instance(ae.a((aa) new App$a$5$a()), null);
        return new WeatherViewModelFactory((WeatherRepository) repository);
    }
}
