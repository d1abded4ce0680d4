/*
 * Constructs TimePreferences from the untagged Context in the container, making one new object on
 * each invoke and taking no other dependency. Because the repository depends on this binding, a
 * missing Context binding also blocks building the repository.
 */
package com.pelsafen.uwm;

import android.content.Context;

import com.pelsafen.uwm.data.db.TimePreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Builds TimePreferences, which the container exposes as AppState. The repository creator's
 * AppState lookup receives this object.
 */
final class TimeCreator extends Lambda<TimePreferences> implements Function1<NoArgSimpleBindingKodein, TimePreferences> {

    public static final TimeCreator INSTANCE = new TimeCreator();

    TimeCreator() {
        super(1);
    }

    @Override
    public final TimePreferences invoke(NoArgSimpleBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        Object context = ((DKodeinAware)receiver).getDkodein().Instance(TypesKt.TT((TypeReference) new TimeContextToken()), null);
        // The cast fails if the Context binding returns another type.
        return new TimePreferences((Context) context);
    }
}
