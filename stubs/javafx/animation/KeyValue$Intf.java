// Stand-in for JavaFX 1.x animation (javafx.animation; no registry serves it): only what Nortavan calls.
package javafx.animation;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.location.ObjectVariable;

public interface KeyValue$Intf extends FXObject {
    ObjectVariable<Pointer> get$target();

    ObjectVariable<Object> get$value();

    ObjectVariable<Interpolator> get$interpolate();
}
