// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.input;

import com.sun.javafx.runtime.FXObject;

public interface MouseEvent$Intf extends FXObject {
}
