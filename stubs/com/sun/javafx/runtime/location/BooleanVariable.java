// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.List;

public class BooleanVariable extends AbstractVariable implements BooleanLocation {
    private final List<BooleanChangeListener> listeners = new ArrayList<BooleanChangeListener>();
    private boolean value;
    private BooleanLocation binding;

    public static BooleanVariable make() {
        return new BooleanVariable();
    }

    public static BooleanVariable make(boolean value) {
        BooleanVariable variable = new BooleanVariable();
        variable.setAsBooleanFromLiteral(value);
        return variable;
    }

    public boolean getAsBoolean() {
        return binding != null ? binding.getAsBoolean() : value;
    }

    public boolean setAsBoolean(boolean newValue) {
        boolean oldValue = value;
        setAsBooleanFromLiteral(newValue);
        if (oldValue != newValue) {
            for (BooleanChangeListener listener : new ArrayList<BooleanChangeListener>(listeners)) {
                listener.onChange(oldValue, newValue);
            }
        }
        return newValue;
    }

    public void setAsBooleanFromLiteral(boolean newValue) {
        value = newValue;
        hasValue = true;
    }

    public void bindFromLiteral(BooleanLocation location) {
        binding = location;
        hasValue = true;
    }

    public void setDefault() {
        setAsBoolean(false);
    }

    public void addChangeListener(BooleanChangeListener listener) {
        listeners.add(listener);
    }

    public void initialize() {
        for (BooleanChangeListener listener : new ArrayList<BooleanChangeListener>(listeners)) {
            listener.onChange(false, getAsBoolean());
        }
    }
}
