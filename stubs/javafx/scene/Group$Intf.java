// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene;

import com.sun.javafx.runtime.location.SequenceVariable;

public interface Group$Intf extends Node$Intf {
    SequenceVariable<Node$Intf> get$content();
}
