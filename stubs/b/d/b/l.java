// Stand-in for Kotlin's Lambda under its shrunk name b.d.b.l: a function object of a given arity, handed on to kotlin.jvm.internal.Lambda.
package b.d.b;

import kotlin.jvm.internal.Lambda;

public abstract class l<R> extends Lambda<R> {

    public l(int arity) {
        super(arity);
    }
}
