// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.runtime.location;

public class DoubleVariable extends AbstractVariable implements DoubleLocation {
    private double value;
    private DoubleLocation binding;

    public static DoubleVariable make() {
        return new DoubleVariable();
    }

    public static DoubleVariable make(double value) {
        DoubleVariable variable = new DoubleVariable();
        variable.setAsDoubleFromLiteral(value);
        return variable;
    }

    public double getAsDouble() {
        return binding != null ? binding.getAsDouble() : value;
    }

    public double setAsDouble(double newValue) {
        value = newValue;
        hasValue = true;
        return newValue;
    }

    public void setAsDoubleFromLiteral(double newValue) {
        setAsDouble(newValue);
    }

    public void bindFromLiteral(DoubleLocation location) {
        binding = location;
        hasValue = true;
    }

    public void setDefault() {
        setAsDouble(0);
    }

    public void initialize() {
    }
}
