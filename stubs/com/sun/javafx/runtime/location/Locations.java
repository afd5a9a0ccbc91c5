// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.runtime.location;

public class Locations {
    public static ObjectLocation<Integer> upcast(Class<Integer> type, IntLocation location) {
        return location::getAsInt;
    }

    public static ObjectLocation<Double> upcast(Class<Double> type, DoubleLocation location) {
        return location::getAsDouble;
    }

    public static DoubleLocation asDoubleLocation(IntLocation location) {
        return location::getAsInt;
    }
}
