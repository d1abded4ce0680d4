/*
 * Supplies WeatherViewModelFactory from the ui.future_weather package: invoke resolves the
 * untagged WeatherRepository and returns a new factory around it. It mirrors MainFactoryCreator
 * and MapFactoryCreator, so all three factories receive whatever repository object the
 * WeatherRepository binding hands out.
 */
package com.pelsafen.uwm;

import com.pelsafen.uwm.data.repository.WeatherRepository;
import com.pelsafen.uwm.ui.future_weather.WeatherViewModelFactory;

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
final class WeatherFactoryCreator extends Lambda<WeatherViewModelFactory> implements Function1<NoArgBindingKodein<? extends Object>, WeatherViewModelFactory> {

    public static final WeatherFactoryCreator INSTANCE = new WeatherFactoryCreator();

    WeatherFactoryCreator() {
        super(1);
    }

    @Override
    public final WeatherViewModelFactory invoke(NoArgBindingKodein<? extends Object> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        Object repository = ((DKodeinAware)receiver).getDkodein().Instance(TypesKt.TT((TypeReference) new WeatherFactoryRepositoryToken()), null);
        // The repository is passed as the interface, and a failed lookup leaves no factory built.
        return new WeatherViewModelFactory((WeatherRepository) repository);
    }
}
