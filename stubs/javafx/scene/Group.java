// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene;

import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequences;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class Group extends Node implements Group$Intf {
    public final SequenceVariable<Node$Intf> $content =
            SequenceVariable.make(Node$Intf.class, Sequences.emptySequence(Node$Intf.class));

    public Group(boolean dummy) {
        super(dummy);
    }

    public SequenceVariable<Node$Intf> get$content() {
        return $content;
    }

    protected void paintContent(Graphics2D g) {
        for (Node$Intf child : $content.getAsSequence()) {
            ((Node) child).impl_paint(g);
        }
    }

    protected Node$Intf pickContent(Point2D point) {
        return impl_pickTop($content.getAsSequence(), point);
    }
}
