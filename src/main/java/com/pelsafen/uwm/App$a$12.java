package com.pelsafen.uwm;

import android.content.Context;

import b.d.a.b_2;
import b.d.b.k;
import b.d.b.l;

import com.pelsafen.uwm.data.provider.LocationProviderImpl;

import org.kodein.di.DKodeinAware;
import org.kodein.di.aa;
import org.kodein.di.ae;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;

final class App$a$12 extends l<LocationProviderImpl> implements b_2<NoArgSimpleBindingKodein, LocationProviderImpl> {

    public static final App$a$12 INSTANCE = new App$a$12();

    App$a$12() {
        super(1);
    }

    @Override
    public final LocationProviderImpl a(NoArgSimpleBindingKodein receiver) {
        k.b(receiver, "receiver$0");
        // The client is resolved before the Context, and both go to LocationProviderImpl in that
        // order, client first, context second.
        DKodeinAware $this$instance = (DKodeinAware)receiver;
        Object locationClient = $this$instance.getDkodein().Instance(ae.a((aa) new App$a$12$a()), null);
        Object context = $this$instance.getDkodein().Instance(ae.a((aa) new App$a$12$b()), null);
        return new LocationProviderImpl((com.google.android.gms.location.FusedLocationProviderClient) locationClient, (Context) context);
    }
}
