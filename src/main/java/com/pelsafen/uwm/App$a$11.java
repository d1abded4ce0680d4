package com.pelsafen.uwm;

import android.content.Context;

import b.d.b.k;
import b.d.b.l;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import org.kodein.di.DKodeinAware;
import org.kodein.di.aa;
import org.kodein.di.ae;
import org.kodein.di.bindings.NoArgBindingKodein;

/**
 * Location client creator. Its receiver is j, not m, matching the builder shape of its binding. It
 * resolves only Context.
 */
final class App$a$11 extends l<FusedLocationProviderClient> implements b.d.a.b_2<NoArgBindingKodein<? extends Object>, FusedLocationProviderClient> {

    public static final App$a$11 INSTANCE = new App$a$11();

    App$a$11() {
        super(1);
    }

    @Override
    public final FusedLocationProviderClient a(NoArgBindingKodein<? extends Object> receiver) {
        k.b(receiver, "receiver$0");
        Object context = ((DKodeinAware)receiver).getDkodein().Instance(ae.a((aa) new App$a$11$a()), null);
        return LocationServices.getFusedLocationProviderClient((Context) context);
    }
}
