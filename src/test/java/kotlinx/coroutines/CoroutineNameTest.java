/*
 * Checks that a CoroutineName put into a context next to a Job is found again by its Key, as the
 * same object.
 */
package kotlinx.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.CoroutineContext;

import org.junit.Test;

public class CoroutineNameTest {

    @Test
    public void nameIsFoundInAContextByItsKey() {
        CoroutineName name = new CoroutineName("refresh");
        CoroutineContext context = JobKt.Job(null).plus(name);
        assertSame(name, context.get(CoroutineName.Key));
        assertEquals("refresh", context.get(CoroutineName.Key).getName());
    }
}
