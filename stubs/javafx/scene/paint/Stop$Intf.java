// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

public interface Stop$Intf extends FXObject {
    DoubleVariable get$javafx$scene$paint$Stop$offset();

    ObjectVariable<Color> get$javafx$scene$paint$Stop$color();
}
