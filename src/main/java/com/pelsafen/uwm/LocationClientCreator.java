/*
 * Provides FusedLocationProviderClient: invoke takes the untagged Context from the container and
 * asks LocationServices for a fused location client tied to it. No app type is built here; the
 * client comes straight from the Play services library, and LocationProviderCreator later receives
 * it through its first lookup.
 */
package com.pelsafen.uwm;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.kodein.di.DKodeinAware;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.NoArgBindingKodein;

/**
 * Location client creator. Its receiver is NoArgBindingKodein, not NoArgSimpleBindingKodein,
 * matching the builder shape of its binding. It resolves only Context.
 */
final class LocationClientCreator extends Lambda<FusedLocationProviderClient> implements Function1<NoArgBindingKodein<? extends Object>, FusedLocationProviderClient> {

    public static final LocationClientCreator INSTANCE = new LocationClientCreator();

    LocationClientCreator() {
        super(1);
    }

    @Override
    public final FusedLocationProviderClient invoke(NoArgBindingKodein<? extends Object> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver$0");
        Object context = ((DKodeinAware)receiver).getDkodein().Instance(TypesKt.TT((TypeReference) new LocationClientContextToken()), null);
        // The client is created for whichever Context the container binds, so that binding decides
        // what the client is tied to.
        return LocationServices.getFusedLocationProviderClient((Context) context);
    }
}
