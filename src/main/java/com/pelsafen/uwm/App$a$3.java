package com.pelsafen.uwm;

import android.content.Context;

import b.d.a.b_2;
import b.d.b.k;
import b.d.b.l;

import com.pelsafen.uwm.data.provider.DayNightPreferences;

import org.kodein.di.DKodeinAware;
import org.kodein.di.aa;
import org.kodein.di.ae;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Builds DayNightPreferences, which is exposed as DayNightProvider, so lookups of DayNightProvider
 * receive this object.
 */
final class App$a$3 extends l<DayNightPreferences> implements b_2<NoArgSimpleBindingKodein, DayNightPreferences> {

    public static final App$a$3 INSTANCE = new App$a$3();

    App$a$3() {
        super(1);
    }

    @Override
    public final DayNightPreferences a(NoArgSimpleBindingKodein receiver) {
        k.b(receiver, "receiver$0");
        Object context = ((DKodeinAware)receiver).getDkodein().Instance(ae.a((aa) new App$a$3$a()), null);
        return new DayNightPreferences((Context) context);
    }
}
