// Stand-in for Kodein's generic type-token maker under its shrunk name org.kodein.di.ae: `a` turns a type reference into the real TypeToken.
package org.kodein.di;

public final class ae {

    private ae() {
    }

    public static <T> TypeToken<T> a(aa<T> reference) {
        return TypesKt.TT(reference);
    }
}
