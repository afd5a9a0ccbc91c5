// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.shape;

import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

import javafx.scene.Node;
import javafx.scene.paint.Paint;

// A node painted by filling its outline.
public abstract class Shape extends Node {
    public final ObjectVariable<Paint> $fill = ObjectVariable.make();

    public Shape(boolean dummy) {
        super(dummy);
    }

    public ObjectVariable<Paint> get$fill() {
        return $fill;
    }

    protected abstract java.awt.Shape outline();

    protected void paintContent(Graphics2D g) {
        Paint fill = $fill.get();
        if (fill != null) {
            java.awt.Shape outline = outline();
            g.setPaint(fill.impl_toAwt(outline.getBounds2D()));
            g.fill(outline);
        }
    }

    protected boolean contains(Point2D point) {
        return outline().contains(point);
    }
}
