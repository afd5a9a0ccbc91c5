// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package javafx.lang;

public class Builtins {
    public static void println(Object value) {
        System.out.println(value);
    }
}
