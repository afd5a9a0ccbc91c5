// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.paint;

import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

public class Stop implements Stop$Intf {
    public final DoubleVariable $javafx$scene$paint$Stop$offset = DoubleVariable.make();
    public final ObjectVariable<Color> $javafx$scene$paint$Stop$color = ObjectVariable.make();

    public Stop(boolean dummy) {
    }

    public DoubleVariable get$javafx$scene$paint$Stop$offset() {
        return $javafx$scene$paint$Stop$offset;
    }

    public ObjectVariable<Color> get$javafx$scene$paint$Stop$color() {
        return $javafx$scene$paint$Stop$color;
    }

    public void initialize$() {
    }
}
