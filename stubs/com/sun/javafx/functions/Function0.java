// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.functions;

public interface Function0<R> {
    R invoke();
}
