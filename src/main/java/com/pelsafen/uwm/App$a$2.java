package com.pelsafen.uwm;

import android.content.Context;

import b.d.a.b_2;
import b.d.b.k;
import b.d.b.l;

import com.pelsafen.uwm.data.provider.UnitSettingsStore;

import org.kodein.di.DKodeinAware;
import org.kodein.di.aa;
import org.kodein.di.ae;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Builds UnitSettingsStore, which is exposed as UnitSettings, so lookups of UnitSettings receive
 * this object.
 */
final class App$a$2 extends l<UnitSettingsStore> implements b_2<NoArgSimpleBindingKodein, UnitSettingsStore> {

    public static final App$a$2 INSTANCE = new App$a$2();

    App$a$2() {
        super(1);
    }

    @Override
    public final UnitSettingsStore a(NoArgSimpleBindingKodein receiver) {
        k.b(receiver, "receiver$0");
        Object context = ((DKodeinAware)receiver).getDkodein().Instance(ae.a((aa) new App$a$2$a()), null);
        return new UnitSettingsStore((Context) context);
    }
}
