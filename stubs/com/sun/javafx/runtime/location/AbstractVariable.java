// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.runtime.location;

public abstract class AbstractVariable implements Location {
    protected boolean hasValue;

    // true until the variable is first given a value
    public boolean needDefault() {
        return !hasValue;
    }

    public abstract void setDefault();

    // tells the change listeners the value the variable holds
    public abstract void initialize();
}
