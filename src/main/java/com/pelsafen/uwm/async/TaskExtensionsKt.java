/*
 * Bridges a Google Play Services Task to a kotlinx.coroutines Deferred so coroutine code can await
 * it. awaitTask creates a CompletableDeferred, registers one listener that completes it with the
 * Task's result and another that completes it with the Task's exception, and returns it at once
 * without waiting.
 */
package com.pelsafen.uwm.async;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class TaskExtensionsKt {

    public static final <T> Deferred<T> awaitTask(Task<T> task) {
        Intrinsics.checkNotNullParameter(task, "receiver$0");

        // The null parent Job leaves the Deferred outside any coroutine hierarchy, so cancelling
        // the awaiting coroutine does not cancel it.
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
        task.addOnSuccessListener((OnSuccessListener) (new OnSuccessListener<T>() {
            @Override
            public final void onSuccess(T result) {
                deferred.complete(result);
            }
        }));
        task.addOnFailureListener((OnFailureListener) (new OnFailureListener() {
            @Override
            public final void onFailure(Exception exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                deferred.completeExceptionally((Throwable) exception);
            }
        }));
        return (Deferred) deferred;
    }
}
