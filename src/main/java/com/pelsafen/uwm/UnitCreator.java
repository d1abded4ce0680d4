/*
 * Constructs UnitSettingsStore from the untagged Context resolved through the receiver, making a
 * new store on every invoke. The stateless INSTANCE lets the container reuse one creator; any
 * sharing of the store itself comes from the binding, not from this class.
 */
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
final class UnitCreator extends Lambda<UnitSettingsStore> implements Function1<NoArgSimpleBindingKodein, UnitSettingsStore> {

    public static final UnitCreator INSTANCE = new UnitCreator();

    UnitCreator() {
        super(1);
    }

    @Override
    public final UnitSettingsStore invoke(NoArgSimpleBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        // A lookup with a null tag; it throws if no untagged Context is bound.
        Object context = ((DKodeinAware)receiver).getDkodein().Instance(TypesKt.TT((TypeReference) new UnitContextToken()), null);
        return new UnitSettingsStore((Context) context);
    }
}
