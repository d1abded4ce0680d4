package com.pelsafen.uwm;

import android.content.Context;

import b.d.b.k;
import b.d.b.l;

import com.google.android.gms.location.b_2;
import com.google.android.gms.location.f;

import org.kodein.di.a.j;
import org.kodein.di.aa;
import org.kodein.di.ae;
import org.kodein.di.h;

/**
 * Location client creator. Its receiver is j, not m, matching the builder shape of its binding. It
 * resolves only Context.
 */
final class App$a$11 extends l<b_2> implements b.d.a.b_2<j<? extends Object>, b_2> {

    public static final App$a$11 INSTANCE = new App$a$11();

    App$a$11() {
        super(1);
    }

    @Override
    public final b_2 a(j<? extends Object> receiver) {
        k.b(receiver, "receiver$0");
        Object context = ((h)receiver).a().a(ae.a((aa) new App$a$11$a()), null);
        return f.a((Context) context);
    }
}
