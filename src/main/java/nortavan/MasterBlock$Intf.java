/*
 * Declares a block's drawing data: an image variable and an integer offset variable.
 */
package nortavan;

@com.sun.javafx.runtime.annotation.Public
public interface MasterBlock$Intf extends com.sun.javafx.runtime.FXObject {
public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.image.Image$Intf> get$image();
public com.sun.javafx.runtime.location.IntVariable get$yoffset();
 

}
