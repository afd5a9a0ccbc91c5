// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.paint;

import com.sun.javafx.runtime.location.ObjectConstant;

import java.awt.geom.Rectangle2D;

/**
 * Wraps an AWT color; opacity from 0 to 1 becomes alpha from 0 to 255, so 0.5 rounds to 128.
 */
public class Color extends Paint {
    public static final ObjectConstant<Color> $WHITE = ObjectConstant.make(rgb(255, 255, 255));
    public static final ObjectConstant<Color> $BLACK = ObjectConstant.make(rgb(0, 0, 0));
    public static final ObjectConstant<Color> $DARKGRAY = ObjectConstant.make(rgb(169, 169, 169));

    final java.awt.Color awtColor;

    private Color(java.awt.Color awtColor) {
        this.awtColor = awtColor;
    }

    public static Color rgb(int red, int green, int blue) {
        return rgb(red, green, blue, 1.0);
    }

    public static Color rgb(int red, int green, int blue, double opacity) {
        return new Color(new java.awt.Color(red, green, blue, (int) Math.round(opacity * 255)));
    }

    public java.awt.Paint impl_toAwt(Rectangle2D bounds) {
        return awtColor;
    }
}
