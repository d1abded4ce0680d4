/*
 * Supplies the container with a WeatherDao: invoke asks the container for the untagged
 * ForecastDatabase and returns that database's DAO. The single INSTANCE holds no state, so one
 * object can serve every binding call.
 */
package com.pelsafen.uwm;

import com.pelsafen.uwm.data.db.ForecastDatabase;
import com.pelsafen.uwm.data.db.WeatherDao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * The DAO is taken from whatever database instance the container supplies, so it follows
 * ForecastDatabase.getInstance.
 */
final class DaoCreator extends Lambda<WeatherDao> implements Function1<NoArgSimpleBindingKodein, WeatherDao> {

    public static final DaoCreator INSTANCE = new DaoCreator();

    DaoCreator() {
        // The 1 is the lambda's arity, which matches the single receiver parameter of invoke.
        super(1);
    }

    @Override
    public final WeatherDao invoke(NoArgSimpleBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        Object database = ((DKodeinAware)receiver).getDkodein().Instance(TypesKt.TT((TypeReference) new DaoDatabaseToken()), null);
        return ((ForecastDatabase) database).weatherDao();
    }
}
