// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.List;

public class IntVariable extends AbstractVariable implements IntLocation {
    private final List<IntChangeListener> listeners = new ArrayList<IntChangeListener>();
    private int value;

    public static IntVariable make() {
        return new IntVariable();
    }

    public static IntVariable make(int value) {
        IntVariable variable = new IntVariable();
        variable.setAsIntFromLiteral(value);
        return variable;
    }

    public int getAsInt() {
        return value;
    }

    public int setAsInt(int newValue) {
        int oldValue = value;
        setAsIntFromLiteral(newValue);
        if (oldValue != newValue) {
            for (IntChangeListener listener : new ArrayList<IntChangeListener>(listeners)) {
                listener.onChange(oldValue, newValue);
            }
        }
        return newValue;
    }

    public void setAsIntFromLiteral(int newValue) {
        value = newValue;
        hasValue = true;
    }

    public void setDefault() {
        setAsInt(0);
    }

    public void addChangeListener(IntChangeListener listener) {
        listeners.add(listener);
    }

    public void initialize() {
        for (IntChangeListener listener : new ArrayList<IntChangeListener>(listeners)) {
            listener.onChange(0, value);
        }
    }
}
