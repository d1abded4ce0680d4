package com.pelsafen.uwm;

import android.content.Context;

import com.pelsafen.uwm.data.provider.UnitSettingsStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Builds UnitSettingsStore, which is exposed as UnitSettings, so lookups of UnitSettings receive
 * this object.
 */
final class App$a$2 extends Lambda<UnitSettingsStore> implements Function1<NoArgSimpleBindingKodein, UnitSettingsStore> {

    public static final App$a$2 INSTANCE = new App$a$2();

    App$a$2() {
        super(1);
    }

    @Override
    public final UnitSettingsStore invoke(NoArgSimpleBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        Object context = ((DKodeinAware)receiver).getDkodein().Instance(TypesKt.TT((TypeReference) new App$a$2$a()), null);
        return new UnitSettingsStore((Context) context);
    }
}
