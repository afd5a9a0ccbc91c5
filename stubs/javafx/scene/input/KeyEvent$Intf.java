// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.input;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.location.ObjectVariable;

public interface KeyEvent$Intf extends FXObject {
    ObjectVariable<KeyCode> get$javafx$scene$input$KeyEvent$code();
}
