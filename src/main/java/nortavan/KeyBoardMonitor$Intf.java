/*
 * Exposes a held-down flag for each of left, right, up, down and space, plus the node whose key
 * events set them.
 */
package nortavan;

@com.sun.javafx.runtime.annotation.Public
public interface KeyBoardMonitor$Intf extends com.sun.javafx.runtime.FXObject {
public com.sun.javafx.runtime.location.BooleanVariable get$leftDown();
public com.sun.javafx.runtime.location.BooleanVariable get$rightDown();
public com.sun.javafx.runtime.location.BooleanVariable get$upDown();
public com.sun.javafx.runtime.location.BooleanVariable get$downDown();
public com.sun.javafx.runtime.location.BooleanVariable get$spaceDown();
public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.Node$Intf> get$target();
 
}
