// Stand-in for Kotlin's Intrinsics under its shrunk name b.d.b.k: each member hands on to kotlin.jvm.internal.Intrinsics.
package b.d.b;

import kotlin.jvm.internal.Intrinsics;

public final class k {

    private k() {
    }

    public static void a() {
        Intrinsics.throwNpe();
    }

    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
