// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene;

public interface CustomNode$Intf extends Node$Intf {
    Node$Intf create();
}
