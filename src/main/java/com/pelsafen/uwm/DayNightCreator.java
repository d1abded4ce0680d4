/*
 * Creates DayNightPreferences when the container runs its binding: invoke resolves the untagged
 * Context and passes it to the constructor. Every call of invoke therefore makes a new object, and
 * whether that object is shared depends on how the binding is declared. INSTANCE carries no state.
 */
package com.pelsafen.uwm;

import android.content.Context;

import com.pelsafen.uwm.data.provider.DayNightPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Builds DayNightPreferences, which is exposed as DayNightProvider, so lookups of DayNightProvider
 * receive this object.
 */
final class DayNightCreator extends Lambda<DayNightPreferences> implements Function1<NoArgSimpleBindingKodein, DayNightPreferences> {

    public static final DayNightCreator INSTANCE = new DayNightCreator();

    DayNightCreator() {
        super(1);
    }

    @Override
    public final DayNightPreferences invoke(NoArgSimpleBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        // If no Context binding exists, this lookup fails before any object is built.
        Object context = ((DKodeinAware)receiver).getDkodein().Instance(TypesKt.TT((TypeReference) new DayNightContextToken()), null);
        return new DayNightPreferences((Context) context);
    }
}
