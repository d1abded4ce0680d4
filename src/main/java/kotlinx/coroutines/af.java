package kotlinx.coroutines;

/**
 * Creates a scope for the given context, adding a new job when the context has none.
 */
public final class af {
	public static final ae a(b.b.f context) {
		b.d.b.k.b(context, "context");
		// A context that already holds a be element is used as is. Otherwise one from bi.a(null,
		// 1, null) is added.
		return new kotlinx.coroutines.internal.f(context.get((b.b.f.c_2) be.b_4) == null
				? context.plus(bi.a(null, 1, null)) : context);
	}
}
