package com.pelsafen.uwm;

import android.content.Context;

import b.d.a.b_2;
import b.d.b.k;
import b.d.b.l;

import com.pelsafen.uwm.data.db.ForecastDatabase;

import org.kodein.di.a.m;
import org.kodein.di.aa;
import org.kodein.di.ae;
import org.kodein.di.h;

/**
 * Shared stateless creator. Instance reuse of the database rests on
 * ForecastDatabase.Companion.getInstance, which receives the resolved Context.
 */
final class App$a$1 extends l<ForecastDatabase> implements b_2<m, ForecastDatabase> {

    public static final App$a$1 INSTANCE = new App$a$1();

    App$a$1() {
        super(1);
    }

    @Override
    public final ForecastDatabase a(m receiver) {
        k.b(receiver, "receiver$0");
        Object context = ((h)receiver).a().a(ae.a((aa) new App$a$1$a()), null);
        return ForecastDatabase.Companion.getInstance((Context) context);
    }
}
