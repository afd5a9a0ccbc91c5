// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

public interface LinearGradient$Intf extends FXObject {
    BooleanVariable get$javafx$scene$paint$LinearGradient$proportional();

    DoubleVariable get$javafx$scene$paint$LinearGradient$startX();

    DoubleVariable get$javafx$scene$paint$LinearGradient$startY();

    DoubleVariable get$javafx$scene$paint$LinearGradient$endX();

    DoubleVariable get$javafx$scene$paint$LinearGradient$endY();

    SequenceVariable<Stop$Intf> get$javafx$scene$paint$LinearGradient$stops();
}
