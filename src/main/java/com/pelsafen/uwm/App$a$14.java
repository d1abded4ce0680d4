package com.pelsafen.uwm;

import b.d.a.b_2;
import b.d.b.k;
import b.d.b.l;

import com.pelsafen.uwm.data.db.AppState;
import com.pelsafen.uwm.data.db.WeatherDao;
import com.pelsafen.uwm.data.network.WeatherService;
import com.pelsafen.uwm.data.provider.LocationSettings;
import com.pelsafen.uwm.data.repository.RepositoryImpl;

import org.kodein.di.DKodeinAware;
import org.kodein.di.aa;
import org.kodein.di.ae;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

final class App$a$14 extends l<RepositoryImpl> implements b_2<NoArgSimpleBindingKodein, RepositoryImpl> {

    public static final App$a$14 INSTANCE = new App$a$14();

    App$a$14() {
        super(1);
    }

    @Override
    public final RepositoryImpl a(NoArgSimpleBindingKodein receiver) {
        k.b(receiver, "receiver$0");
        // Each of the four lookups is met by another binding: AppState by TimePreferences,
        // WeatherDao by the database, WeatherService by the network data source, and
        // LocationSettings by LocationProviderImpl.
        DKodeinAware $this$instance = (DKodeinAware)receiver;
        Object appState = $this$instance.getDkodein().Instance(ae.a((aa) new App$a$14$a()), null);
        Object weatherDao = $this$instance.getDkodein().Instance(ae.a((aa) new App$a$14$b()), null);
        Object weatherService = $this$instance.getDkodein().Instance(ae.a((aa) new App$a$14$c()), null);
        Object locationSettings = $this$instance.getDkodein().Instance(ae.a((aa) new App$a$14$d()), null);
        return new RepositoryImpl((AppState) appState, (WeatherDao) weatherDao, (WeatherService) weatherService, (LocationSettings) locationSettings);
    }
}
