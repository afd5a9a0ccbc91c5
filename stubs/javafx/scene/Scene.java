// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene;

import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequences;

public class Scene implements Scene$Intf {
    public final DoubleVariable $javafx$scene$Scene$width = DoubleVariable.make();
    public final DoubleVariable $javafx$scene$Scene$height = DoubleVariable.make();
    public final SequenceVariable<Node$Intf> $content =
            SequenceVariable.make(Node$Intf.class, Sequences.emptySequence(Node$Intf.class));

    public Scene(boolean dummy) {
    }

    public DoubleVariable get$javafx$scene$Scene$width() {
        return $javafx$scene$Scene$width;
    }

    public DoubleVariable get$javafx$scene$Scene$height() {
        return $javafx$scene$Scene$height;
    }

    public SequenceVariable<Node$Intf> get$content() {
        return $content;
    }

    public void initialize$() {
    }
}
