package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * Creates a scope for the given context, adding a new job when the context has none.
 */
public final class af {
	public static final CoroutineScope a(CoroutineContext context) {
		b.d.b.k.b(context, "context");
		// A context that already holds a be element is used as is. Otherwise one from bi.a(null,
		// 1, null) is added.
		return new kotlinx.coroutines.internal.ContextScope(context.get((CoroutineContext.Key) Job.Key) == null
				? context.plus(JobKt.Job((Job) null)) : context);
	}
}
