package com.pelsafen.uwm;

import b.d.a.b_2;
import b.d.b.k;
import b.d.b.l;

import com.pelsafen.uwm.data.db.ForecastDatabase;
import com.pelsafen.uwm.data.db.WeatherDao;

import org.kodein.di.DKodeinAware;
import org.kodein.di.aa;
import org.kodein.di.ae;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * The DAO is taken from whatever database instance the container supplies, so it follows
 * ForecastDatabase.getInstance.
 */
final class App$a$7 extends l<WeatherDao> implements b_2<NoArgSimpleBindingKodein, WeatherDao> {

    public static final App$a$7 INSTANCE = new App$a$7();

    App$a$7() {
        super(1);
    }

    @Override
    public final WeatherDao a(NoArgSimpleBindingKodein receiver) {
        k.b(receiver, "receiver$0");
        Object database = ((DKodeinAware)receiver).getDkodein().Instance(ae.a((aa) new App$a$7$a()), null);
        return ((ForecastDatabase) database).weatherDao();
    }
}
