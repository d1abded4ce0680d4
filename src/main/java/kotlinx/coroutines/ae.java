package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * Scope that provides the coroutine context for coroutine builders.
 */
public interface ae {

	CoroutineContext r_();
}
