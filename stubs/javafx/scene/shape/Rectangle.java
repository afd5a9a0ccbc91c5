// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.shape;

import com.sun.javafx.runtime.location.DoubleVariable;

import java.awt.geom.Rectangle2D;

public class Rectangle extends Shape implements Rectangle$Intf {
    public final DoubleVariable $x = DoubleVariable.make();
    public final DoubleVariable $y = DoubleVariable.make();
    public final DoubleVariable $width = DoubleVariable.make();
    public final DoubleVariable $height = DoubleVariable.make();

    public Rectangle(boolean dummy) {
        super(dummy);
    }

    public DoubleVariable get$x() {
        return $x;
    }

    public DoubleVariable get$y() {
        return $y;
    }

    public DoubleVariable get$width() {
        return $width;
    }

    public DoubleVariable get$height() {
        return $height;
    }

    protected java.awt.Shape outline() {
        return new Rectangle2D.Double($x.getAsDouble(), $y.getAsDouble(), $width.getAsDouble(), $height.getAsDouble());
    }
}
