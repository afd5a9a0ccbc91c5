// Stand-in for JavaFX 1.x animation (javafx.animation; no registry serves it): only what Nortavan calls.
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

import javafx.lang.Duration;

public interface KeyFrame$Intf extends FXObject {
    ObjectVariable<Duration> get$time();

    SequenceVariable<KeyValue$Intf> get$values();

    ObjectVariable<Function0<Void>> get$action();

    BooleanVariable get$canSkip();
}
