/*
 * Last-resort reporting of coroutine exceptions: each CoroutineExceptionHandler found through
 * ServiceLoader at class load is called in turn, then the exception goes to the current thread's
 * uncaught-exception handler.
 */
package kotlinx.coroutines;

import java.util.List;
import java.util.ServiceLoader;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;

public final class aa {
	private static final List<CoroutineExceptionHandler> a;

	public static final void a(CoroutineContext context, Throwable exception) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");

		for (CoroutineExceptionHandler handler : a) {
			try {
				handler.handleException(context, exception);
			} catch (Throwable handlerException) {
				// A handler that throws does not stop the loop; its failure is merged with the
				// original by ab.a and reported separately.
				Thread currentThread = Thread.currentThread();
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentThread, "currentThread");
				currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, ab.a(exception, handlerException));
			}
		}

		Thread currentThread = Thread.currentThread();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentThread, "currentThread");
		// Runs after all handlers, even when every one succeeded.
		currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
	}

	static {
		ServiceLoader loader = ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader());
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loader, "ServiceLoader.load(servi\u2026serviceClass.classLoader)");
		// The list is fixed at class initialization; handlers registered later are not seen.
		a = CollectionsKt.toList((Iterable) loader);
	}
}
