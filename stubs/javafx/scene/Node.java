// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequences;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javafx.scene.input.KeyEvent$Intf;
import javafx.scene.input.MouseEvent$Intf;
import javafx.scene.transform.Transform;
import javafx.scene.transform.Transform$Intf;

/**
 * Paints a node with Java2D: it translates by translateX and translateY, applies the transforms in
 * order, and multiplies the inherited alpha by opacity, so 0.5 under 0.8 gives 0.4. Picking maps
 * the point back through the inverse of that transform and tries nodes top-first. The base
 * contains returns false, so a node that does not override it is never picked. Focus is a single
 * static owner shared by all nodes.
 */
public abstract class Node implements Node$Intf {
    private static Node$Intf focusOwner;

    public final ObjectVariable<String> $id = ObjectVariable.make();
    public final BooleanVariable $visible = BooleanVariable.make();
    public final DoubleVariable $opacity = DoubleVariable.make();
    public final DoubleVariable $translateX = DoubleVariable.make();
    public final DoubleVariable $translateY = DoubleVariable.make();
    public final SequenceVariable<Transform$Intf> $transforms =
            SequenceVariable.make(Transform$Intf.class, Sequences.emptySequence(Transform$Intf.class));
    public final ObjectVariable<Function1<Void, MouseEvent$Intf>> $onMousePressed = ObjectVariable.make();
    public final ObjectVariable<Function1<Void, KeyEvent$Intf>> $onKeyPressed = ObjectVariable.make();
    public final ObjectVariable<Function1<Void, KeyEvent$Intf>> $onKeyReleased = ObjectVariable.make();

    public Node(boolean dummy) {
    }

    public ObjectVariable<String> get$id() {
        return $id;
    }

    public BooleanVariable get$visible() {
        return $visible;
    }

    public DoubleVariable get$opacity() {
        return $opacity;
    }

    public DoubleVariable get$translateX() {
        return $translateX;
    }

    public DoubleVariable get$translateY() {
        return $translateY;
    }

    public SequenceVariable<Transform$Intf> get$transforms() {
        return $transforms;
    }

    public ObjectVariable<Function1<Void, MouseEvent$Intf>> get$onMousePressed() {
        return $onMousePressed;
    }

    public ObjectVariable<Function1<Void, KeyEvent$Intf>> get$onKeyPressed() {
        return $onKeyPressed;
    }

    public ObjectVariable<Function1<Void, KeyEvent$Intf>> get$onKeyReleased() {
        return $onKeyReleased;
    }

    // the window sends its key presses and releases to this node
    public void requestFocus() {
        focusOwner = this;
    }

    public static Node$Intf impl_getFocusOwner() {
        return focusOwner;
    }

    public void initialize$() {
        if ($visible.needDefault()) {
            applyDefaults$visible(this);
        }
        if ($opacity.needDefault()) {
            applyDefaults$opacity(this);
        }
    }

    public static void applyDefaults$visible(Node$Intf receiver) {
        receiver.get$visible().setAsBoolean(true);
    }

    public static void applyDefaults$opacity(Node$Intf receiver) {
        receiver.get$opacity().setAsDouble(1);
    }

    // paints the node in its parent's coordinates: translated, transformed and faded
    public void impl_paint(Graphics2D parentGraphics) {
        if (!$visible.getAsBoolean()) {
            return;
        }
        Graphics2D g = (Graphics2D) parentGraphics.create();
        g.transform(toParent());
        Composite composite = g.getComposite();
        float alpha = composite instanceof AlphaComposite ? ((AlphaComposite) composite).getAlpha() : 1f;
        g.setComposite(AlphaComposite.SrcOver.derive(alpha * (float) $opacity.getAsDouble()));
        paintContent(g);
        g.dispose();
    }

    protected abstract void paintContent(Graphics2D g);

    // the top visible node under the point (in the parent's coordinates) that takes mouse presses
    public static Node$Intf impl_pickTop(Iterable<Node$Intf> nodes, Point2D point) {
        List<Node$Intf> topFirst = new ArrayList<Node$Intf>();
        for (Node$Intf node : nodes) {
            topFirst.add(node);
        }
        Collections.reverse(topFirst);
        for (Node$Intf node : topFirst) {
            Node$Intf picked = ((Node) node).pick(point);
            if (picked != null) {
                return picked;
            }
        }
        return null;
    }

    private Node$Intf pick(Point2D point) {
        if (!$visible.getAsBoolean()) {
            return null;
        }
        try {
            return pickContent(toParent().inverseTransform(point, null));
        } catch (NoninvertibleTransformException e) {
            return null;
        }
    }

    protected Node$Intf pickContent(Point2D point) {
        return $onMousePressed.get() != null && contains(point) ? this : null;
    }

    protected boolean contains(Point2D point) {
        return false;
    }

    private AffineTransform toParent() {
        AffineTransform transform = AffineTransform.getTranslateInstance($translateX.getAsDouble(), $translateY.getAsDouble());
        for (Transform$Intf step : $transforms.getAsSequence()) {
            transform.concatenate(((Transform) step).impl_affine());
        }
        return transform;
    }
}
