// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.runtime;

public class NoMainException extends RuntimeException {
    public NoMainException(String className) {
        super(className + " has no run function");
    }
}
