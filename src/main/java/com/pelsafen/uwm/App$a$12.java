package com.pelsafen.uwm;

import android.content.Context;

import com.pelsafen.uwm.data.provider.LocationProviderImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

final class App$a$12 extends Lambda<LocationProviderImpl> implements Function1<NoArgSimpleBindingKodein, LocationProviderImpl> {

    public static final App$a$12 INSTANCE = new App$a$12();

    App$a$12() {
        super(1);
    }

    @Override
    public final LocationProviderImpl invoke(NoArgSimpleBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        // The client is resolved before the Context, and both go to LocationProviderImpl in that
        // order, client first, context second.
        DKodeinAware $this$instance = (DKodeinAware)receiver;
        Object locationClient = $this$instance.getDkodein().Instance(TypesKt.TT((TypeReference) new App$a$12$a()), null);
        Object context = $this$instance.getDkodein().Instance(TypesKt.TT((TypeReference) new App$a$12$b()), null);
        return new LocationProviderImpl((com.google.android.gms.location.FusedLocationProviderClient) locationClient, (Context) context);
    }
}
