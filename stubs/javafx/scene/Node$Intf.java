// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

import javafx.scene.input.KeyEvent$Intf;
import javafx.scene.input.MouseEvent$Intf;
import javafx.scene.transform.Transform$Intf;

public interface Node$Intf extends FXObject {
    ObjectVariable<String> get$id();

    BooleanVariable get$visible();

    DoubleVariable get$opacity();

    DoubleVariable get$translateX();

    DoubleVariable get$translateY();

    SequenceVariable<Transform$Intf> get$transforms();

    ObjectVariable<Function1<Void, MouseEvent$Intf>> get$onMousePressed();

    ObjectVariable<Function1<Void, KeyEvent$Intf>> get$onKeyPressed();

    ObjectVariable<Function1<Void, KeyEvent$Intf>> get$onKeyReleased();

    void requestFocus();
}
