// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.runtime.annotation;

public @interface SourceName {
    String value();
}
