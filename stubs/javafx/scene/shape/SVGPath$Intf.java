// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.shape;

import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.scene.Node$Intf;
import javafx.scene.paint.Paint;

public interface SVGPath$Intf extends Node$Intf {
    ObjectVariable<String> get$content();

    ObjectVariable<Paint> get$fill();
}
