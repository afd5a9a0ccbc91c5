// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.AbstractVariable;

public class InitHelper {
    // tells each variable's listeners the value it was given in the object literal
    public static void finish(AbstractVariable[] variables) {
        for (AbstractVariable variable : variables) {
            variable.initialize();
        }
    }
}
