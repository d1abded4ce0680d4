package com.pelsafen.uwm;

import android.content.Context;

import b.d.a.b_2;
import b.d.b.k;
import b.d.b.l;

import com.pelsafen.uwm.data.db.ForecastDatabase;

import org.kodein.di.DKodeinAware;
import org.kodein.di.aa;
import org.kodein.di.ae;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Shared stateless creator. Instance reuse of the database rests on
 * ForecastDatabase.Companion.getInstance, which receives the resolved Context.
 */
final class App$a$1 extends l<ForecastDatabase> implements b_2<NoArgSimpleBindingKodein, ForecastDatabase> {

    public static final App$a$1 INSTANCE = new App$a$1();

    App$a$1() {
        super(1);
    }

    @Override
    public final ForecastDatabase a(NoArgSimpleBindingKodein receiver) {
        k.b(receiver, "receiver$0");
        Object context = ((DKodeinAware)receiver).getDkodein().Instance(ae.a((aa) new App$a$1$a()), null);
        return ForecastDatabase.provider.getDatabase((Context) context);
    }
}
