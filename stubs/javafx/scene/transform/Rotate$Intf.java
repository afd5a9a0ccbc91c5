// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.transform;

public interface Rotate$Intf extends Transform$Intf {
}
