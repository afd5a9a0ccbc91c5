// Stand-in for JavaFX 1.x animation (javafx.animation; no registry serves it): only what Nortavan calls.
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.lang.Duration;

public class KeyFrame implements KeyFrame$Intf {
    public final ObjectVariable<Duration> $time = ObjectVariable.make();
    public final SequenceVariable<KeyValue$Intf> $values =
            SequenceVariable.make(KeyValue$Intf.class, Sequences.emptySequence(KeyValue$Intf.class));
    public final ObjectVariable<Function0<Void>> $action = ObjectVariable.make();
    public final BooleanVariable $canSkip = BooleanVariable.make();

    public KeyFrame(boolean dummy) {
    }

    public ObjectVariable<Duration> get$time() {
        return $time;
    }

    public SequenceVariable<KeyValue$Intf> get$values() {
        return $values;
    }

    public ObjectVariable<Function0<Void>> get$action() {
        return $action;
    }

    public BooleanVariable get$canSkip() {
        return $canSkip;
    }

    public void initialize$() {
    }
}
