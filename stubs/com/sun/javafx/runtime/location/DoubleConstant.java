// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.runtime.location;

public class DoubleConstant implements DoubleLocation {
    private final double value;

    private DoubleConstant(double value) {
        this.value = value;
    }

    public static DoubleConstant make(double value) {
        return new DoubleConstant(value);
    }

    public double getAsDouble() {
        return value;
    }
}
