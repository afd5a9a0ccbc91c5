// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.Location;

// A KeyValue's target: sets a number or boolean into the variable, in the variable's kind.
public class Pointer {
    private final Location location;

    private Pointer(Location location) {
        this.location = location;
    }

    public static Pointer make(Location location) {
        return new Pointer(location);
    }

    public Object get() {
        if (location instanceof DoubleVariable) {
            return ((DoubleVariable) location).getAsDouble();
        }
        return ((BooleanVariable) location).getAsBoolean();
    }

    public void set(Object value) {
        if (location instanceof DoubleVariable) {
            ((DoubleVariable) location).setAsDouble(((Number) value).doubleValue());
        } else {
            ((BooleanVariable) location).setAsBoolean((Boolean) value);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pointer && ((Pointer) other).location == location;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(location);
    }
}
