/*
 * Supplies ForecastDatabase to the container: invoke resolves the untagged Context and hands it to
 * ForecastDatabase.provider.getDatabase, returning that result unchanged. It builds nothing
 * itself, so whatever getDatabase returns, including an object it returned before, is what the
 * container receives.
 */
package com.pelsafen.uwm;

import android.content.Context;

import com.pelsafen.uwm.data.db.ForecastDatabase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * Shared stateless creator. Instance reuse of the database rests on
 * ForecastDatabase.provider.getDatabase, which receives the resolved Context.
 */
final class DatabaseCreator extends Lambda<ForecastDatabase> implements Function1<NoArgSimpleBindingKodein, ForecastDatabase> {

    public static final DatabaseCreator INSTANCE = new DatabaseCreator();

    DatabaseCreator() {
        // Arity 1, for the one receiver argument that Function1 requires.
        super(1);
    }

    @Override
    public final ForecastDatabase invoke(NoArgSimpleBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        Object context = ((DKodeinAware)receiver).getDkodein().Instance(TypesKt.TT((TypeReference) new DatabaseContextToken()), null);
        return ForecastDatabase.provider.getDatabase((Context) context);
    }
}
