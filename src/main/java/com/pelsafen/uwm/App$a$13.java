package com.pelsafen.uwm;

import android.content.Context;

import b.d.a.b_2;
import b.d.b.k;
import b.d.b.l;

import com.pelsafen.uwm.data.db.TimePreferences;

import org.kodein.di.DKodeinAware;
import org.kodein.di.aa;
import org.kodein.di.ae;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Builds TimePreferences, which the container exposes as AppState. The repository creator's
 * AppState lookup receives this object.
 */
final class App$a$13 extends l<TimePreferences> implements b_2<NoArgSimpleBindingKodein, TimePreferences> {

    public static final App$a$13 INSTANCE = new App$a$13();

    App$a$13() {
        super(1);
    }

    @Override
    public final TimePreferences a(NoArgSimpleBindingKodein receiver) {
        k.b(receiver, "receiver$0");
        Object context = ((DKodeinAware)receiver).getDkodein().Instance(ae.a((aa) new App$a$13$a()), null);
        return new TimePreferences((Context) context);
    }
}
