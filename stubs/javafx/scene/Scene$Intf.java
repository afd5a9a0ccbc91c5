// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

public interface Scene$Intf extends FXObject {
    DoubleVariable get$javafx$scene$Scene$width();

    DoubleVariable get$javafx$scene$Scene$height();

    SequenceVariable<Node$Intf> get$content();
}
