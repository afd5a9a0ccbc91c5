// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.image;

import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.scene.Node$Intf;

public interface ImageView$Intf extends Node$Intf {
    ObjectVariable<Image$Intf> get$image();

    DoubleVariable get$x();

    DoubleVariable get$y();
}
