// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.input;

public class MouseEvent implements MouseEvent$Intf {
    public MouseEvent(boolean dummy) {
    }

    public void initialize$() {
    }
}
