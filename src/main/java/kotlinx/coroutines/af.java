package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * Creates a scope for the given context, adding a new job when the context has none.
 */
public final class af {
	public static final CoroutineScope a(CoroutineContext context) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
		// A context that already holds a Job element is used as is. Otherwise one from Job(null) is
		// added.
		return new kotlinx.coroutines.internal.ContextScope(context.get((CoroutineContext.Key) Job.Key) == null
				? context.plus(JobKt.Job((Job) null)) : context);
	}
}
