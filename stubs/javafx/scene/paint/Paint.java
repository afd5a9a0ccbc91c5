// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.paint;

import java.awt.geom.Rectangle2D;

public abstract class Paint {
    // the Swing paint for a shape with the given bounds
    public abstract java.awt.Paint impl_toAwt(Rectangle2D bounds);
}
