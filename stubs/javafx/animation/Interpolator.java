// Stand-in for JavaFX 1.x animation (javafx.animation; no registry serves it): only what Nortavan calls.
package javafx.animation;

import com.sun.javafx.runtime.location.ObjectConstant;

public interface Interpolator {
    ObjectConstant<Interpolator> $LINEAR = ObjectConstant.make((start, end, fraction) ->
            start instanceof Number && end instanceof Number
            ? ((Number) start).doubleValue() + (((Number) end).doubleValue() - ((Number) start).doubleValue()) * fraction
            : fraction < 1 ? start : end);
    ObjectConstant<Interpolator> $DISCRETE = ObjectConstant.make((start, end, fraction) -> fraction < 1 ? start : end);

    // the value the given fraction of the way from start to end
    Object interpolate(Object start, Object end, double fraction);
}
