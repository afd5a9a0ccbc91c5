// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.image;

import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

import javafx.scene.Node;

/**
 * Draws the image's picture with its top-left corner at x, y; a missing image or picture draws
 * nothing.
 */
public class ImageView extends Node implements ImageView$Intf {
    public final ObjectVariable<Image$Intf> $image = ObjectVariable.make();
    public final DoubleVariable $x = DoubleVariable.make();
    public final DoubleVariable $y = DoubleVariable.make();

    public ImageView(boolean dummy) {
        super(dummy);
    }

    public ObjectVariable<Image$Intf> get$image() {
        return $image;
    }

    public DoubleVariable get$x() {
        return $x;
    }

    public DoubleVariable get$y() {
        return $y;
    }

    protected void paintContent(Graphics2D g) {
        Image image = (Image) $image.get();
        if (image != null && image.picture != null) {
            g.drawImage(image.picture, AffineTransform.getTranslateInstance($x.getAsDouble(), $y.getAsDouble()), null);
        }
    }
}
