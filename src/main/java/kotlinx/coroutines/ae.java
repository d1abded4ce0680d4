package kotlinx.coroutines;

/**
 * Scope that provides the coroutine context for coroutine builders.
 */
public interface ae {

	b.b.f r_();
}
