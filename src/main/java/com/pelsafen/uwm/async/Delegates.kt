package com.pelsafen.uwm.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

// The deferred is created on first access and only starts when awaited or started.
fun <T> lazyDeferred(block: suspend CoroutineScope.() -> T): Lazy<Deferred<T>> {
    // Built once per Lazy; GlobalScope keeps it running independently of any caller's scope.
    return lazy {
        GlobalScope.async(start = CoroutineStart.LAZY) { block() }
    }
}
