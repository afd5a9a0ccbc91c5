// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a plain Swing renderer, only what Nortavan calls.
package javafx.scene;

import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.Collections;

// A node whose content is what create() returns, made in postInit$.
public abstract class CustomNode extends Node implements CustomNode$Intf {
    public final ObjectVariable<Node$Intf> $javafx$scene$CustomNode$impl_content = ObjectVariable.make();

    // the rest of a JavaFX node's state, which Player's and Clouds' initialize$() give their defaults;
    // nothing here reads it
    public final BooleanVariable $cache = BooleanVariable.make();
    /**
     * A plain variable here that only applyDefaults$ sets in this class; in JavaFX it is read-only
     * and follows both disable and the parent's disabled state.
     */
    public final BooleanVariable $javafx$scene$Node$disabled = BooleanVariable.make();
    public final BooleanVariable $disable = BooleanVariable.make();
    public final BooleanVariable $impl_needsLayout = BooleanVariable.make();
    public final BooleanVariable $blocksMouse = BooleanVariable.make();
    public final BooleanVariable $hover = BooleanVariable.make();
    public final BooleanVariable $pressed = BooleanVariable.make();
    public final BooleanVariable $focused = BooleanVariable.make();
    public final BooleanVariable $focusable = BooleanVariable.make();
    public final DoubleVariable $impl_layoutX = DoubleVariable.make();
    public final DoubleVariable $impl_layoutY = DoubleVariable.make();
    public final DoubleVariable $scaleX = DoubleVariable.make();
    public final DoubleVariable $scaleY = DoubleVariable.make();
    public final DoubleVariable $rotate = DoubleVariable.make();
    public final ObjectVariable<Object> $parent = ObjectVariable.make();
    public final ObjectVariable<Object> $scene = ObjectVariable.make();
    public final ObjectVariable<Object> $styleClass = ObjectVariable.make();
    public final ObjectVariable<Object> $style = ObjectVariable.make();
    public final ObjectVariable<Object> $cursor = ObjectVariable.make();
    public final ObjectVariable<Object> $clip = ObjectVariable.make();
    public final ObjectVariable<Object> $effect = ObjectVariable.make();
    /**
     * These four bounds are untyped variables that this class only gives defaults, while in JavaFX
     * they are read-only Bounds worked out from the node's geometry and transforms.
     */
    public final ObjectVariable<Object> $javafx$scene$Node$boundsInLocal = ObjectVariable.make();
    public final ObjectVariable<Object> $javafx$scene$Node$boundsInParent = ObjectVariable.make();
    public final ObjectVariable<Object> $javafx$scene$Node$boundsInScene = ObjectVariable.make();
    public final ObjectVariable<Object> $javafx$scene$Node$layoutBounds = ObjectVariable.make();
    public final ObjectVariable<Object> $onMouseClicked = ObjectVariable.make();
    public final ObjectVariable<Object> $onMouseDragged = ObjectVariable.make();
    public final ObjectVariable<Object> $onMouseEntered = ObjectVariable.make();
    public final ObjectVariable<Object> $onMouseExited = ObjectVariable.make();
    public final ObjectVariable<Object> $onMouseMoved = ObjectVariable.make();
    public final ObjectVariable<Object> $onMouseReleased = ObjectVariable.make();
    public final ObjectVariable<Object> $onMouseWheelMoved = ObjectVariable.make();
    public final ObjectVariable<Object> $impl_installListeners = ObjectVariable.make();
    public final ObjectVariable<Object> $onKeyTyped = ObjectVariable.make();
    /**
     * These flags stand for private Node variables that hold no value here, and their
     * applyDefaults$ methods only clear the flag, where JavaFX gives those variables real
     * defaults.
     */
    public boolean $javafx$scene$Node$stylesheet$needs_default$ = true;
    public boolean $javafx$scene$Node$initialized$needs_default$ = true;
    public boolean $javafx$scene$Node$fxNode$needs_default$ = true;
    public boolean $javafx$scene$Node$dragAnchorXY$needs_default$ = true;
    public boolean $javafx$scene$Node$mouseListenerInstalled$needs_default$ = true;
    public boolean $javafx$scene$Node$keyListenerInstalled$needs_default$ = true;

    public CustomNode(boolean dummy) {
        super(dummy);
    }

    public static void addTriggers$(CustomNode$Intf receiver) {
    }

    public static void userInit$(CustomNode$Intf receiver) {
    }

    public static void postInit$(CustomNode$Intf receiver) {
        ((CustomNode) receiver).$javafx$scene$CustomNode$impl_content.set(receiver.create());
    }

    protected void paintContent(Graphics2D g) {
        Node$Intf content = $javafx$scene$CustomNode$impl_content.get();
        if (content != null) {
            ((Node) content).impl_paint(g);
        }
    }

    protected Node$Intf pickContent(Point2D point) {
        Node$Intf content = $javafx$scene$CustomNode$impl_content.get();
        return content != null ? impl_pickTop(Collections.singletonList(content), point) : null;
    }

    public static void applyDefaults$id(CustomNode receiver) {
        receiver.$id.setDefault();
    }

    public static void applyDefaults$transforms(CustomNode receiver) {
        receiver.$transforms.setDefault();
    }

    public static void applyDefaults$translateX(CustomNode receiver) {
        receiver.$translateX.setDefault();
    }

    public static void applyDefaults$translateY(CustomNode receiver) {
        receiver.$translateY.setDefault();
    }

    public static void applyDefaults$onMousePressed(CustomNode receiver) {
        receiver.$onMousePressed.setDefault();
    }

    public static void applyDefaults$onKeyPressed(CustomNode receiver) {
        receiver.$onKeyPressed.setDefault();
    }

    public static void applyDefaults$onKeyReleased(CustomNode receiver) {
        receiver.$onKeyReleased.setDefault();
    }

    public static void applyDefaults$cache(CustomNode receiver) {
        receiver.$cache.setDefault();
    }

    public static void applyDefaults$javafx$scene$Node$disabled(CustomNode receiver) {
        receiver.$javafx$scene$Node$disabled.setDefault();
    }

    public static void applyDefaults$disable(CustomNode receiver) {
        receiver.$disable.setDefault();
    }

    public static void applyDefaults$impl_needsLayout(CustomNode receiver) {
        receiver.$impl_needsLayout.setDefault();
    }

    public static void applyDefaults$blocksMouse(CustomNode receiver) {
        receiver.$blocksMouse.setDefault();
    }

    public static void applyDefaults$hover(CustomNode receiver) {
        receiver.$hover.setDefault();
    }

    public static void applyDefaults$pressed(CustomNode receiver) {
        receiver.$pressed.setDefault();
    }

    public static void applyDefaults$focused(CustomNode receiver) {
        receiver.$focused.setDefault();
    }

    public static void applyDefaults$focusable(CustomNode receiver) {
        receiver.$focusable.setDefault();
    }

    public static void applyDefaults$impl_layoutX(CustomNode receiver) {
        receiver.$impl_layoutX.setDefault();
    }

    public static void applyDefaults$impl_layoutY(CustomNode receiver) {
        receiver.$impl_layoutY.setDefault();
    }

    public static void applyDefaults$scaleX(CustomNode receiver) {
        receiver.$scaleX.setDefault();
    }

    public static void applyDefaults$scaleY(CustomNode receiver) {
        receiver.$scaleY.setDefault();
    }

    public static void applyDefaults$rotate(CustomNode receiver) {
        receiver.$rotate.setDefault();
    }

    public static void applyDefaults$parent(CustomNode receiver) {
        receiver.$parent.setDefault();
    }

    public static void applyDefaults$scene(CustomNode receiver) {
        receiver.$scene.setDefault();
    }

    public static void applyDefaults$styleClass(CustomNode receiver) {
        receiver.$styleClass.setDefault();
    }

    public static void applyDefaults$style(CustomNode receiver) {
        receiver.$style.setDefault();
    }

    public static void applyDefaults$cursor(CustomNode receiver) {
        receiver.$cursor.setDefault();
    }

    public static void applyDefaults$clip(CustomNode receiver) {
        receiver.$clip.setDefault();
    }

    public static void applyDefaults$effect(CustomNode receiver) {
        receiver.$effect.setDefault();
    }

    public static void applyDefaults$javafx$scene$Node$boundsInLocal(CustomNode receiver) {
        receiver.$javafx$scene$Node$boundsInLocal.setDefault();
    }

    public static void applyDefaults$javafx$scene$Node$boundsInParent(CustomNode receiver) {
        receiver.$javafx$scene$Node$boundsInParent.setDefault();
    }

    public static void applyDefaults$javafx$scene$Node$boundsInScene(CustomNode receiver) {
        receiver.$javafx$scene$Node$boundsInScene.setDefault();
    }

    public static void applyDefaults$javafx$scene$Node$layoutBounds(CustomNode receiver) {
        receiver.$javafx$scene$Node$layoutBounds.setDefault();
    }

    public static void applyDefaults$onMouseClicked(CustomNode receiver) {
        receiver.$onMouseClicked.setDefault();
    }

    public static void applyDefaults$onMouseDragged(CustomNode receiver) {
        receiver.$onMouseDragged.setDefault();
    }

    public static void applyDefaults$onMouseEntered(CustomNode receiver) {
        receiver.$onMouseEntered.setDefault();
    }

    public static void applyDefaults$onMouseExited(CustomNode receiver) {
        receiver.$onMouseExited.setDefault();
    }

    public static void applyDefaults$onMouseMoved(CustomNode receiver) {
        receiver.$onMouseMoved.setDefault();
    }

    public static void applyDefaults$onMouseReleased(CustomNode receiver) {
        receiver.$onMouseReleased.setDefault();
    }

    public static void applyDefaults$onMouseWheelMoved(CustomNode receiver) {
        receiver.$onMouseWheelMoved.setDefault();
    }

    public static void applyDefaults$impl_installListeners(CustomNode receiver) {
        receiver.$impl_installListeners.setDefault();
    }

    public static void applyDefaults$onKeyTyped(CustomNode receiver) {
        receiver.$onKeyTyped.setDefault();
    }

    public static void applyDefaults$javafx$scene$CustomNode$impl_content(CustomNode receiver) {
        receiver.$javafx$scene$CustomNode$impl_content.setDefault();
    }

    public static void applyDefaults$javafx$scene$Node$stylesheet(CustomNode receiver) {
        receiver.$javafx$scene$Node$stylesheet$needs_default$ = false;
    }

    public static void applyDefaults$javafx$scene$Node$initialized(CustomNode receiver) {
        receiver.$javafx$scene$Node$initialized$needs_default$ = false;
    }

    public static void applyDefaults$javafx$scene$Node$fxNode(CustomNode receiver) {
        receiver.$javafx$scene$Node$fxNode$needs_default$ = false;
    }

    public static void applyDefaults$javafx$scene$Node$dragAnchorXY(CustomNode receiver) {
        receiver.$javafx$scene$Node$dragAnchorXY$needs_default$ = false;
    }

    public static void applyDefaults$javafx$scene$Node$mouseListenerInstalled(CustomNode receiver) {
        receiver.$javafx$scene$Node$mouseListenerInstalled$needs_default$ = false;
    }

    public static void applyDefaults$javafx$scene$Node$keyListenerInstalled(CustomNode receiver) {
        receiver.$javafx$scene$Node$keyListenerInstalled$needs_default$ = false;
    }

    public static void applyDefaults$javafx$scene$Node$boundsHelper(CustomNode receiver) {
    }
}
