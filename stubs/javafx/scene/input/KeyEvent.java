// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.input;

import com.sun.javafx.runtime.location.ObjectVariable;

public class KeyEvent implements KeyEvent$Intf {
    public final ObjectVariable<KeyCode> $javafx$scene$input$KeyEvent$code = ObjectVariable.make();

    public KeyEvent(boolean dummy) {
    }

    public ObjectVariable<KeyCode> get$javafx$scene$input$KeyEvent$code() {
        return $javafx$scene$input$KeyEvent$code;
    }

    public void initialize$() {
    }
}
