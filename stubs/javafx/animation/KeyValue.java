// Stand-in for JavaFX 1.x animation (javafx.animation; no registry serves it): only what Nortavan calls.
package javafx.animation;

import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.location.ObjectVariable;

public class KeyValue implements KeyValue$Intf {
    public final ObjectVariable<Pointer> $target = ObjectVariable.make();
    public final ObjectVariable<Object> $value = ObjectVariable.make();
    public final ObjectVariable<Interpolator> $interpolate = ObjectVariable.make();

    public KeyValue(boolean dummy) {
    }

    public ObjectVariable<Pointer> get$target() {
        return $target;
    }

    public ObjectVariable<Object> get$value() {
        return $value;
    }

    public ObjectVariable<Interpolator> get$interpolate() {
        return $interpolate;
    }

    public void initialize$() {
        if ($interpolate.needDefault()) {
            $interpolate.setFromLiteral(Interpolator.$LINEAR.get());
        }
    }
}
