// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.text;

import com.sun.javafx.runtime.location.DoubleVariable;

public class Font implements Font$Intf {
    public final DoubleVariable $javafx$scene$text$Font$size = DoubleVariable.make();

    public Font(boolean dummy) {
    }

    public DoubleVariable get$javafx$scene$text$Font$size() {
        return $javafx$scene$text$Font$size;
    }

    public void initialize$() {
        if ($javafx$scene$text$Font$size.needDefault()) {
            $javafx$scene$text$Font$size.setAsDouble(12);
        }
    }
}
