// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.runtime.location;

import com.sun.javafx.functions.Function1;

// Bound expressions: each result is computed from its operands when it is read.
public class BoundOperators {
    public static IntLocation negate_i(IntLocation a) {
        return () -> -a.getAsInt();
    }

    public static IntLocation plus_ii(IntLocation a, IntLocation b) {
        return () -> a.getAsInt() + b.getAsInt();
    }

    public static IntLocation minus_ii(IntLocation a, IntLocation b) {
        return () -> a.getAsInt() - b.getAsInt();
    }

    public static IntLocation times_ii(IntLocation a, IntLocation b) {
        return () -> a.getAsInt() * b.getAsInt();
    }

    public static IntLocation divide_ii(IntLocation a, IntLocation b) {
        return () -> a.getAsInt() / b.getAsInt();
    }

    public static DoubleLocation negate_d(DoubleLocation a) {
        return () -> -a.getAsDouble();
    }

    public static DoubleLocation times_id(IntLocation a, DoubleLocation b) {
        return () -> a.getAsInt() * b.getAsDouble();
    }

    public static DoubleLocation plus_dd(DoubleLocation a, DoubleLocation b) {
        return () -> a.getAsDouble() + b.getAsDouble();
    }

    public static DoubleLocation plus_di(DoubleLocation a, IntLocation b) {
        return () -> a.getAsDouble() + b.getAsInt();
    }

    public static DoubleLocation minus_di(DoubleLocation a, IntLocation b) {
        return () -> a.getAsDouble() - b.getAsInt();
    }

    // the selected location of the object the selector holds now, or false while it holds null
    public static <T> BooleanLocation makeBoundSelect(boolean lazy, ObjectLocation<T> selector,
            Function1<BooleanLocation, ? super T> select) {
        return () -> {
            T selected = selector.get();
            return selected != null && select.invoke(selected).getAsBoolean();
        };
    }
}
