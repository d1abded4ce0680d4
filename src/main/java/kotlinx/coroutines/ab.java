/*
 * Routes a coroutine failure to the handler in its context, falling back to aa, and merges a
 * handler's own failure with the original exception.
 */
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;

public final class ab {
	public static final Throwable a(Throwable originalException, Throwable thrownException) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(originalException, "originalException");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thrownException, "thrownException");
		// The same object is returned unchanged; otherwise, e.g. original A and thrown B give a
		// RuntimeException caused by B with A added as suppressed.
		if (originalException == thrownException) {
			return originalException;
		} else {
			Throwable runtimeException = (Throwable) (new RuntimeException("Exception while trying to handle coroutine exception", thrownException));
			ExceptionsKt.addSuppressed(runtimeException, originalException);
			return runtimeException;
		}
	}

	public static final void a(CoroutineContext context, Throwable exception) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");

		try {
			// A handler found in the context takes the exception entirely, and aa is not called.
			CoroutineExceptionHandler handler = (CoroutineExceptionHandler) context.get((CoroutineContext.Key) CoroutineExceptionHandler.Key);
			if (handler != null) {
				handler.handleException(context, exception);
				return;
			}
		} catch (Throwable handlerException) {
			// If the context handler itself throws, both failures go to aa together.
			aa.a(context, a(exception, handlerException));
			return;
		}

		aa.a(context, exception);
	}

	public static final void a(CoroutineContext context, Throwable exception, Job parent) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
		// Cancellation is never reported. A context Job element other than parent gets the first
		// chance, and only when its cancel call returns false is the exception reported here.
		if (!(exception instanceof CancellationException)) {
			Job contextJob = (Job) context.get((CoroutineContext.Key) Job.Key);
			if (!(contextJob instanceof JobSupport && contextJob != parent && ((JobSupport) contextJob).cancelInternal(exception))) {
				a(context, exception);
			}
		}
	}

	public static void a(CoroutineContext context, Throwable exception, Job parent, int mask, Object marker) {
		// Bit 4 of mask drops parent: mask 4 calls the three-argument form with null, and mask 0
		// keeps the given parent.
		if ((mask & 4) != 0) {
			parent = (Job) null;
		}

		a(context, exception, parent);
	}
}
