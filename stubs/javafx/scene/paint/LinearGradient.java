// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene.paint;

import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequences;

import java.awt.LinearGradientPaint;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds an AWT LinearGradientPaint. When proportional, the end points scale by the bounds: startX
 * 0.5 on bounds at x 10 with width 100 gives 60. Otherwise the end points are used as given. Stop
 * offsets become fractions in sequence order, and AWT requires at least two stops with strictly
 * rising fractions.
 */
public class LinearGradient extends Paint implements LinearGradient$Intf {
    public final BooleanVariable $javafx$scene$paint$LinearGradient$proportional = BooleanVariable.make();
    public final DoubleVariable $javafx$scene$paint$LinearGradient$startX = DoubleVariable.make();
    public final DoubleVariable $javafx$scene$paint$LinearGradient$startY = DoubleVariable.make();
    public final DoubleVariable $javafx$scene$paint$LinearGradient$endX = DoubleVariable.make();
    public final DoubleVariable $javafx$scene$paint$LinearGradient$endY = DoubleVariable.make();
    public final SequenceVariable<Stop$Intf> $javafx$scene$paint$LinearGradient$stops =
            SequenceVariable.make(Stop$Intf.class, Sequences.emptySequence(Stop$Intf.class));

    public LinearGradient(boolean dummy) {
    }

    public BooleanVariable get$javafx$scene$paint$LinearGradient$proportional() {
        return $javafx$scene$paint$LinearGradient$proportional;
    }

    public DoubleVariable get$javafx$scene$paint$LinearGradient$startX() {
        return $javafx$scene$paint$LinearGradient$startX;
    }

    public DoubleVariable get$javafx$scene$paint$LinearGradient$startY() {
        return $javafx$scene$paint$LinearGradient$startY;
    }

    public DoubleVariable get$javafx$scene$paint$LinearGradient$endX() {
        return $javafx$scene$paint$LinearGradient$endX;
    }

    public DoubleVariable get$javafx$scene$paint$LinearGradient$endY() {
        return $javafx$scene$paint$LinearGradient$endY;
    }

    public SequenceVariable<Stop$Intf> get$javafx$scene$paint$LinearGradient$stops() {
        return $javafx$scene$paint$LinearGradient$stops;
    }

    public void initialize$() {
        if ($javafx$scene$paint$LinearGradient$proportional.needDefault()) {
            $javafx$scene$paint$LinearGradient$proportional.setAsBoolean(true);
        }
    }

    // proportional end points are fractions of the shape's bounds
    public java.awt.Paint impl_toAwt(Rectangle2D bounds) {
        boolean proportional = $javafx$scene$paint$LinearGradient$proportional.getAsBoolean();
        double scaleX = proportional ? bounds.getWidth() : 1;
        double scaleY = proportional ? bounds.getHeight() : 1;
        double originX = proportional ? bounds.getX() : 0;
        double originY = proportional ? bounds.getY() : 0;
        List<Stop$Intf> stops = new ArrayList<Stop$Intf>();
        for (Stop$Intf stop : $javafx$scene$paint$LinearGradient$stops.getAsSequence()) {
            stops.add(stop);
        }
        float[] fractions = new float[stops.size()];
        java.awt.Color[] colors = new java.awt.Color[stops.size()];
        for (int i = 0; i < stops.size(); i++) {
            fractions[i] = (float) stops.get(i).get$javafx$scene$paint$Stop$offset().getAsDouble();
            colors[i] = stops.get(i).get$javafx$scene$paint$Stop$color().get().awtColor;
        }
        return new LinearGradientPaint(
                new Point2D.Double(originX + $javafx$scene$paint$LinearGradient$startX.getAsDouble() * scaleX,
                        originY + $javafx$scene$paint$LinearGradient$startY.getAsDouble() * scaleY),
                new Point2D.Double(originX + $javafx$scene$paint$LinearGradient$endX.getAsDouble() * scaleX,
                        originY + $javafx$scene$paint$LinearGradient$endY.getAsDouble() * scaleY),
                fractions, colors);
    }
}
