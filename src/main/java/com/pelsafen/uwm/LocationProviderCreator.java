/*
 * Builds LocationProviderImpl from two container lookups, the fused location client and the
 * Context, and returns a new instance on each call. The client lookup is met by
 * LocationClientCreator's binding, so resolving this object may first run that creator. A missing
 * binding for either type stops the build before the constructor runs.
 */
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

/**
 * Has no fields, so the single INSTANCE serves every resolution.
 */
final class LocationProviderCreator extends Lambda<LocationProviderImpl> implements Function1<NoArgSimpleBindingKodein, LocationProviderImpl> {

    public static final LocationProviderCreator INSTANCE = new LocationProviderCreator();

    LocationProviderCreator() {
        super(1);
    }

    @Override
    public final LocationProviderImpl invoke(NoArgSimpleBindingKodein receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        // The client is resolved before the Context, and both go to LocationProviderImpl in that
        // order, client first, context second.
        DKodeinAware kodeinAware = (DKodeinAware)receiver;
        Object locationClient = kodeinAware.getDkodein().Instance(TypesKt.TT((TypeReference) new LocationProviderClientToken()), null);
        Object context = kodeinAware.getDkodein().Instance(TypesKt.TT((TypeReference) new LocationProviderContextToken()), null);
        // The client is cast by its fully qualified name; a mismatch in either cast throws before
        // construction.
        return new LocationProviderImpl((com.google.android.gms.location.FusedLocationProviderClient) locationClient, (Context) context);
    }
}
