/*
 * Declares a custom node whose content is a root group holding two layer groups, each exposed as
 * its own variable.
 */
package nortavan.levels.images;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.scene.CustomNode$Intf;
import javafx.scene.Group$Intf;
import javafx.scene.Node$Intf;

@Public public interface Clouds$Intf extends FXObject, CustomNode$Intf {
    public ObjectVariable<Group$Intf> get$_root();
    
    /**
     * Builds the root and both layers; create calls it while the root is empty.
     */
    @ScriptPrivate public void initializeCustomNode();
    
    @Protected public Node$Intf create();
    
    public ObjectVariable<Group$Intf> get$Layer_1();
    
    public ObjectVariable<Group$Intf> get$Layer_2();
}
