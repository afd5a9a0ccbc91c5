/*
 * Draws a cloud picture as a custom scene node: two groups of translucent white shapes, stacked
 * under one root group. The content is built lazily, because create runs initializeCustomNode only
 * while the root variable is empty and then returns that root. Building also stores each layer
 * group in its own variable, so other code can reach the two layers apart from the root. The
 * no-argument constructor runs initialize$, which installs triggers, gives each unset variable its
 * default, and runs the init hooks before finishing the three variables declared here. The boolean
 * constructor leaves that call to the caller.
 */
package nortavan.levels.images;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.InitHelper;
import com.sun.javafx.runtime.NoMainException;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.AbstractVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.SequenceBuilder;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Group$Intf;
import javafx.scene.Node$Intf;
import javafx.scene.paint.Color;
import javafx.scene.shape.SVGPath;
import javafx.scene.shape.SVGPath$Intf;

@Public
public class Clouds extends CustomNode implements Clouds$Intf, FXObject {
    
    /**
     * Holds the whole built tree and starts empty, which is how create tells whether building has
     * already happened.
     */
    @Public
    @SourceName("_root")
    public final ObjectVariable<Group$Intf> $_root = ObjectVariable.make();
    
    // Builds the root group holding both cloud layers, each made of translucent white ellipses.
    @ScriptPrivate
    public static void initializeCustomNode$impl(final Clouds$Intf that) {
        // The target variables are fetched up front, but each is set only after its group has been
        // filled and initialized.
        ObjectVariable<Group$Intf> rootVar = that.get$_root();
        // Made with the boolean constructor and initialized explicitly further down, after its
        // content is set. This is the same split Clouds uses between Clouds(boolean) and Clouds().
        Group$Intf rootGroup = new Group(true);
        SequenceVariable<Node$Intf> rootContent = rootGroup.get$content();
        // Collects the two layers in drawing order. Later children are drawn above earlier ones,
        // so Layer_2 ends up on top of Layer_1.
        SequenceBuilder<Node$Intf> rootBuilder = new SequenceBuilder<Node$Intf>(TypeInfo.<Node$Intf>getTypeInfo());

        ObjectVariable<Group$Intf> layer1Var = that.get$Layer_1();
        Group$Intf layer1Group = new Group(true);
        // Gives the layer an id on the node itself, matching the name of the variable that will
        // hold it.
        layer1Group.get$id().setFromLiteral("Layer_1");
        SequenceVariable<Node$Intf> layer1Content = layer1Group.get$content();
        SequenceBuilder<Node$Intf> layer1Builder = new SequenceBuilder<Node$Intf>(TypeInfo.<Node$Intf>getTypeInfo());

        // Every shape in both layers follows the same steps: white fill, opacity 0.36, path
        // content, initialize$, then add. Changing the look of the clouds means editing each
        // block.
        SVGPath$Intf cloud1 = new SVGPath(true);
        cloud1.get$fill().setFromLiteral(Color.$WHITE.get());
        // With normal alpha blending, two overlapping shapes at 0.36 cover about 0.59 of what lies
        // behind (1 - 0.64 × 0.64), so overlaps read as denser cloud.
        cloud1.get$opacity().setAsDoubleFromLiteral(0.36);
        // The string is parsed as SVG path data in the node's local coordinates. No translate is
        // applied anywhere here, so positions come only from these numbers.
        cloud1.get$content()
                .setFromLiteral("M221.64,74.99 C221.64,87.15 200.59,97.01 174.63,97.01 C148.66,97.01 127.61,87.15 127.61,74.99 C127.61,62.84 148.66,52.98 174.63,52.98 C200.59,52.98 221.64,62.84 221.64,74.99 Z ");
        cloud1.initialize$();
        // Builder order is drawing order inside the layer, so later shapes paint over earlier
        // ones.
        layer1Builder.add(cloud1);

        SVGPath$Intf cloud2 = new SVGPath(true);
        cloud2.get$fill().setFromLiteral(Color.$WHITE.get());
        cloud2.get$opacity().setAsDoubleFromLiteral(0.36);
        cloud2.get$content()
                .setFromLiteral("M250.00,86.56 C250.00,112.53 228.95,133.58 202.98,133.58 C177.02,133.58 155.97,112.53 155.97,86.56 C155.97,60.60 177.02,39.55 202.98,39.55 C228.95,39.55 250.00,60.60 250.00,86.56 Z ");
        cloud2.initialize$();
        layer1Builder.add(cloud2);

        SVGPath$Intf cloud3 = new SVGPath(true);
        cloud3.get$fill().setFromLiteral(Color.$WHITE.get());
        cloud3.get$opacity().setAsDoubleFromLiteral(0.36);
        cloud3.get$content()
                .setFromLiteral("M324.63,93.65 C324.63,104.99 294.22,114.17 256.72,114.17 C219.21,114.17 188.81,104.99 188.81,93.65 C188.81,82.32 219.21,73.13 256.72,73.13 C294.22,73.13 324.63,82.32 324.63,93.65 Z ");
        cloud3.initialize$();
        layer1Builder.add(cloud3);

        SVGPath$Intf cloud4 = new SVGPath(true);
        cloud4.get$fill().setFromLiteral(Color.$WHITE.get());
        cloud4.get$opacity().setAsDoubleFromLiteral(0.36);
        cloud4.get$content()
                .setFromLiteral("M263.43,75.37 C263.43,85.26 252.91,93.28 239.93,93.28 C226.94,93.28 216.42,85.26 216.42,75.37 C216.42,65.48 226.94,57.46 239.93,57.46 C252.91,57.46 263.43,65.48 263.43,75.37 Z ");
        cloud4.initialize$();
        layer1Builder.add(cloud4);

        SVGPath$Intf cloud5 = new SVGPath(true);
        cloud5.get$fill().setFromLiteral(Color.$WHITE.get());
        cloud5.get$opacity().setAsDoubleFromLiteral(0.36);
        cloud5.get$content()
                .setFromLiteral("M196.27,97.01 C196.27,103.19 171.38,108.20 140.67,108.20 C109.97,108.20 85.07,103.19 85.07,97.01 C85.07,90.83 109.97,85.82 140.67,85.82 C171.38,85.82 196.27,90.83 196.27,97.01 Z ");
        cloud5.initialize$();
        layer1Builder.add(cloud5);

        // The content is assigned as one whole sequence before initialize$, so the group starts
        // with all five shapes rather than receiving them one at a time.
        layer1Content.setAsSequenceFromLiteral(layer1Builder.toSequence());
        layer1Group.initialize$();
        // Stores the layer in Layer_1 and adds the value that set returns to the root, so the
        // variable and the root's child come from one call.
        rootBuilder.add(layer1Var.set(layer1Group));

        // The second layer is built the same way with three shapes. Because it is added after
        // Layer_1, it is drawn above it.
        ObjectVariable<Group$Intf> layer2Var = that.get$Layer_2();
        Group$Intf layer2Group = new Group(true);
        layer2Group.get$id().setFromLiteral("Layer_2");
        SequenceVariable<Node$Intf> layer2Content = layer2Group.get$content();
        SequenceBuilder<Node$Intf> layer2Builder = new SequenceBuilder<Node$Intf>(TypeInfo.<Node$Intf>getTypeInfo());

        SVGPath$Intf cloud6 = new SVGPath(true);
        cloud6.get$fill().setFromLiteral(Color.$WHITE.get());
        cloud6.get$opacity().setAsDoubleFromLiteral(0.36);
        cloud6.get$content()
                .setFromLiteral("M132.84,33.58 C132.84,52.12 109.61,67.16 80.97,67.16 C52.33,67.16 29.10,52.12 29.10,33.58 C29.10,15.03 52.33,-0.00 80.97,-0.00 C109.61,-0.00 132.84,15.03 132.84,33.58 Z ");
        cloud6.initialize$();
        layer2Builder.add(cloud6);

        SVGPath$Intf cloud7 = new SVGPath(true);
        cloud7.get$fill().setFromLiteral(Color.$WHITE.get());
        cloud7.get$opacity().setAsDoubleFromLiteral(0.36);
        cloud7.get$content()
                .setFromLiteral("M153.73,13.05 C153.73,16.97 138.86,20.14 120.52,20.14 C102.18,20.14 87.31,16.97 87.31,13.05 C87.31,9.14 102.18,5.96 120.52,5.96 C138.86,5.96 153.73,9.14 153.73,13.05 Z ");
        cloud7.initialize$();
        layer2Builder.add(cloud7);

        SVGPath$Intf cloud8 = new SVGPath(true);
        cloud8.get$fill().setFromLiteral(Color.$WHITE.get());
        cloud8.get$opacity().setAsDoubleFromLiteral(0.36);
        cloud8.get$content()
                .setFromLiteral("M70.90,19.77 C70.90,24.92 55.02,29.10 35.45,29.10 C15.87,29.10 0.00,24.92 0.00,19.77 C0.00,14.62 15.87,10.44 35.45,10.44 C55.02,10.44 70.90,14.62 70.90,19.77 Z ");
        cloud8.initialize$();
        layer2Builder.add(cloud8);

        // As with the first layer, the content is set in full before the group is initialized.
        layer2Content.setAsSequenceFromLiteral(layer2Builder.toSequence());
        layer2Group.initialize$();
        rootBuilder.add(layer2Var.set(layer2Group));

        // The root is assigned last, so _root becomes non-null only once both layers are in place;
        // the null check in create depends on this.
        rootContent.setAsSequenceFromLiteral(rootBuilder.toSequence());
        rootGroup.initialize$();
        rootVar.set(rootGroup);
    }
    
    /**
     * Builds the tree on the first call only. While _root is empty it runs initializeCustomNode,
     * which ends by setting _root to a newly made group. Every later call returns that same group,
     * so repeated create calls never add the shapes twice.
     */
    @Protected
    public static Node$Intf create$impl(final Clouds$Intf that) {
        if ((that.get$_root().get() == null)) {
            that.initializeCustomNode();
        }
        return that.get$_root().get();
    }
    
    /**
     * Returns the variable itself rather than its value, so callers can read or set it.
     */
    @Public
    public ObjectVariable<Group$Intf> get$_root() {
                return $_root;
            }
    
    /**
     * Holds the first layer group once building has run, and stays empty before that.
     */
    @Public
    @SourceName("Layer_1")
    public final ObjectVariable<Group$Intf> $Layer_1 = ObjectVariable.make();
    
    @Public
    public ObjectVariable<Group$Intf> get$Layer_1() {
                return $Layer_1;
            }
    
    /**
     * Holds the second layer group once building has run, and stays empty before that.
     */
    @Public
    @SourceName("Layer_2")
    public final ObjectVariable<Group$Intf> $Layer_2 = ObjectVariable.make();
    
    @Public
    public ObjectVariable<Group$Intf> get$Layer_2() {
                return $Layer_2;
            }
    
    /**
     * Resets _root to its default; initialize$ calls this only when the variable still reports
     * that it needs a default.
     */
    public static void applyDefaults$_root(final Clouds$Intf that) {
        that.get$_root().setDefault();
    }
    
    public static void applyDefaults$Layer_1(final Clouds$Intf that) {
        that.get$Layer_1().setDefault();
    }
    
    public static void applyDefaults$Layer_2(final Clouds$Intf that) {
        that.get$Layer_2().setDefault();
    }
    
    /**
     * Order matters here. Triggers are added first, then each inherited and declared variable that
     * still needs a default gets it, then the init hooks run, and InitHelper.finish comes last.
     */
    public void initialize$() {
        Clouds.addTriggers$(this);
        if (this.$parent.needDefault()) {
            applyDefaults$parent(this);
        }
        if (this.$scene.needDefault()) {
            applyDefaults$scene(this);
        }
        if (this.$id.needDefault()) {
            applyDefaults$id(this);
        }
        if (this.$styleClass.needDefault()) {
            applyDefaults$styleClass(this);
        }
        if (this.$style.needDefault()) {
            applyDefaults$style(this);
        }
        if (this.$visible.needDefault()) {
            applyDefaults$visible(this);
        }
        if (this.$cursor.needDefault()) {
            applyDefaults$cursor(this);
        }
        if (this.$opacity.needDefault()) {
            applyDefaults$opacity(this);
        }
        if (this.$clip.needDefault()) {
            applyDefaults$clip(this);
        }
        if (this.$cache.needDefault()) {
            applyDefaults$cache(this);
        }
        if (this.$effect.needDefault()) {
            applyDefaults$effect(this);
        }
        if (this.$javafx$scene$Node$disabled.needDefault()) {
            applyDefaults$javafx$scene$Node$disabled(this);
        }
        if (this.$disable.needDefault()) {
            applyDefaults$disable(this);
        }
        // A few inherited variables are checked through plain boolean flags instead of a
        // needDefault call.
        if (this.$javafx$scene$Node$stylesheet$needs_default$) {
            applyDefaults$javafx$scene$Node$stylesheet(this);
        }
        if (this.$javafx$scene$Node$initialized$needs_default$) {
            applyDefaults$javafx$scene$Node$initialized(this);
        }
        if (this.$javafx$scene$Node$fxNode$needs_default$) {
            applyDefaults$javafx$scene$Node$fxNode(this);
        }
        if (this.$impl_layoutX.needDefault()) {
            applyDefaults$impl_layoutX(this);
        }
        if (this.$impl_layoutY.needDefault()) {
            applyDefaults$impl_layoutY(this);
        }
        if (this.$impl_needsLayout.needDefault()) {
            applyDefaults$impl_needsLayout(this);
        }
        if (this.$javafx$scene$Node$boundsInLocal.needDefault()) {
            applyDefaults$javafx$scene$Node$boundsInLocal(this);
        }
        if (this.$javafx$scene$Node$boundsInParent.needDefault()) {
            applyDefaults$javafx$scene$Node$boundsInParent(this);
        }
        if (this.$javafx$scene$Node$boundsInScene.needDefault()) {
            applyDefaults$javafx$scene$Node$boundsInScene(this);
        }
        if (this.$javafx$scene$Node$layoutBounds.needDefault()) {
            applyDefaults$javafx$scene$Node$layoutBounds(this);
        }
        // Unlike its neighbours, boundsHelper gets its default every time, with no needDefault
        // check.
        applyDefaults$javafx$scene$Node$boundsHelper(this);
        if (this.$transforms.needDefault()) {
            applyDefaults$transforms(this);
        }
        if (this.$translateX.needDefault()) {
            applyDefaults$translateX(this);
        }
        if (this.$translateY.needDefault()) {
            applyDefaults$translateY(this);
        }
        if (this.$scaleX.needDefault()) {
            applyDefaults$scaleX(this);
        }
        if (this.$scaleY.needDefault()) {
            applyDefaults$scaleY(this);
        }
        if (this.$rotate.needDefault()) {
            applyDefaults$rotate(this);
        }
        if (this.$blocksMouse.needDefault()) {
            applyDefaults$blocksMouse(this);
        }
        if (this.$hover.needDefault()) {
            applyDefaults$hover(this);
        }
        if (this.$pressed.needDefault()) {
            applyDefaults$pressed(this);
        }
        if (this.$onMouseClicked.needDefault()) {
            applyDefaults$onMouseClicked(this);
        }
        if (this.$onMouseDragged.needDefault()) {
            applyDefaults$onMouseDragged(this);
        }
        if (this.$onMouseEntered.needDefault()) {
            applyDefaults$onMouseEntered(this);
        }
        if (this.$onMouseExited.needDefault()) {
            applyDefaults$onMouseExited(this);
        }
        if (this.$onMouseMoved.needDefault()) {
            applyDefaults$onMouseMoved(this);
        }
        if (this.$onMousePressed.needDefault()) {
            applyDefaults$onMousePressed(this);
        }
        if (this.$onMouseReleased.needDefault()) {
            applyDefaults$onMouseReleased(this);
        }
        if (this.$onMouseWheelMoved.needDefault()) {
            applyDefaults$onMouseWheelMoved(this);
        }
        if (this.$javafx$scene$Node$dragAnchorXY$needs_default$) {
            applyDefaults$javafx$scene$Node$dragAnchorXY(this);
        }
        if (this.$impl_installListeners.needDefault()) {
            applyDefaults$impl_installListeners(this);
        }
        if (this.$javafx$scene$Node$mouseListenerInstalled$needs_default$) {
            applyDefaults$javafx$scene$Node$mouseListenerInstalled(this);
        }
        if (this.$onKeyPressed.needDefault()) {
            applyDefaults$onKeyPressed(this);
        }
        if (this.$onKeyReleased.needDefault()) {
            applyDefaults$onKeyReleased(this);
        }
        if (this.$onKeyTyped.needDefault()) {
            applyDefaults$onKeyTyped(this);
        }
        if (this.$javafx$scene$Node$keyListenerInstalled$needs_default$) {
            applyDefaults$javafx$scene$Node$keyListenerInstalled(this);
        }
        if (this.$focused.needDefault()) {
            applyDefaults$focused(this);
        }
        if (this.$focusable.needDefault()) {
            applyDefaults$focusable(this);
        }
        if (this.$javafx$scene$CustomNode$impl_content.needDefault()) {
            applyDefaults$javafx$scene$CustomNode$impl_content(this);
        }
        // The variables declared by Clouds get their defaults only after all the inherited ones.
        if (this.$_root.needDefault()) {
            applyDefaults$_root(this);
        }
        if (this.$Layer_1.needDefault()) {
            applyDefaults$Layer_1(this);
        }
        if (this.$Layer_2.needDefault()) {
            applyDefaults$Layer_2(this);
        }
        // The hooks run after all defaults are applied, so they see a node whose variables are all
        // populated.
        userInit$(this);
        postInit$(this);
        // Finishing covers only the three variables Clouds declares, not the inherited ones.
        InitHelper.finish(new AbstractVariable[] {
            $_root,
            $Layer_1,
            $Layer_2
        });
    }
    
    /**
     * Adds no triggers of its own and only installs those of CustomNode.
     */
    public static void addTriggers$(final Clouds$Intf that) {
        CustomNode.addTriggers$(that);
    }
    
    /**
     * An instance entry point that forwards to the static implementation, which works on the node
     * through the interface.
     */
    @ScriptPrivate
    public void initializeCustomNode() {
        initializeCustomNode$impl(this);
    }
    
    /**
     * Supplies the node's content by forwarding to create$impl.
     */
    @Protected
    public Node$Intf create() {
        return create$impl(this);
    }
    
    /**
     * Does not call initialize$, so a caller using this constructor must set any values and then
     * call initialize$ itself.
     */
    public Clouds(final boolean $present) {
        super($present);
    }
    
    /**
     * Passes false and then runs initialize$, so a node made this way is fully initialized on
     * return.
     */
    public Clouds() {
        this(false);
        initialize$();
    }
    
    /**
     * Delegates straight to CustomNode, because Clouds adds no user init logic of its own.
     */
    public static void userInit$(final Clouds$Intf that) {
        CustomNode.userInit$(that);
    }
    
    /**
     * Delegates straight to CustomNode, because Clouds adds no post-init logic of its own.
     */
    public static void postInit$(final Clouds$Intf that) {
        CustomNode.postInit$(that);
    }
    
    /**
     * The class cannot run as a program, and starting it that way always throws NoMainException.
     */
    public static void main(String[] args) throws Throwable {
        throw new NoMainException("Clouds");
    }
}
