// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.runtime;

public class PseudoVariables {
    // the URL of the class file, inside target/classes or a jar alike
    public static String get__FILE__(Class<?> cls) {
        return cls.getResource(cls.getSimpleName() + ".class").toString();
    }

    public static String get__DIR__(String file) {
        return file.substring(0, file.lastIndexOf('/') + 1);
    }
}
