package com.pelsafen.uwm.async;

import b.d.b.k;

import kotlinx.coroutines.al;
import kotlinx.coroutines.q;
import kotlinx.coroutines.s;

public final class TaskExtensionsKt {

    /**
     * Both listeners feed the returned object. The success listener passes the result and the
     * failure listener passes the exception, so the caller gets whichever arrives.
     */
    public static final <T> al<T> awaitTask(com.google.android.gms.e.g<T> receiver$0) {
        k.b(receiver$0, "receiver$0");

        q deferred = s.a(null, 1, null);
        receiver$0.a((com.google.android.gms.e.e) (new com.google.android.gms.e.e<T>() {
            @Override
            public final void a(T result) {
                deferred.a(result);
            }
        }));
        receiver$0.a((com.google.android.gms.e.d) (new com.google.android.gms.e.d() {
            @Override
            public final void a(Exception exception) {
                k.b(exception, "exception");
                deferred.a((Throwable) exception);
            }
        }));
        return (al) deferred;
    }
}
