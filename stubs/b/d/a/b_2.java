// Stand-in for Kotlin's Function1 under its shrunk name b.d.a.b_2: `a` is invoke, and the real Function1's invoke calls it.
package b.d.a;

import kotlin.jvm.functions.Function1;

public interface b_2<P, R> extends Function1<P, R> {

    R a(P p);

    @Override
    default R invoke(P p) {
        return a(p);
    }
}
