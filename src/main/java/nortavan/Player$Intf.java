/*
 * Declares the player character, which as a CustomNode is itself a scene node built by create().
 * It keeps its grid position, direction and carried block in int variables, and its real
 * coordinates and block offsets in double variables, along with an animation flag and left and
 * right images. walkTo, jumpTo and dropBlock take a Function0 callback, while placeAt and
 * pickupBlock take none.
 */
package nortavan;

@com.sun.javafx.runtime.annotation.Public
public interface Player$Intf extends com.sun.javafx.runtime.FXObject, javafx.scene.CustomNode$Intf {
    
    public com.sun.javafx.runtime.location.ObjectVariable<nortavan.Main$Intf> get$main();
    /**
     * The grid position is held as ints, while realX and realY below hold doubles.
     */
    public com.sun.javafx.runtime.location.IntVariable get$personX();
    public com.sun.javafx.runtime.location.IntVariable get$personY();
    public com.sun.javafx.runtime.location.IntVariable get$block();
    public com.sun.javafx.runtime.location.IntVariable get$personDirection();
    public com.sun.javafx.runtime.location.DoubleVariable get$nortavan$Player$realX();
    public com.sun.javafx.runtime.location.DoubleVariable get$nortavan$Player$realY();
    public com.sun.javafx.runtime.location.BooleanVariable get$isAnimating();
    public com.sun.javafx.runtime.location.DoubleVariable get$nortavan$Player$blockOffsetX();
    public com.sun.javafx.runtime.location.DoubleVariable get$nortavan$Player$blockOffsetY();
    /**
     * The images use plain get and set methods, so callers get the current Image, not a shared
     * variable object.
     */
    public javafx.scene.image.Image$Intf get$nortavan$Player$leftImage();
    public javafx.scene.image.Image$Intf set$nortavan$Player$leftImage(javafx.scene.image.Image$Intf leftImage);
    public javafx.scene.image.Image$Intf get$nortavan$Player$rightImage();
    public javafx.scene.image.Image$Intf set$nortavan$Player$rightImage(javafx.scene.image.Image$Intf rightImage);
    @com.sun.javafx.runtime.annotation.Public() public void walkTo(int x, int y, com.sun.javafx.functions.Function0<java.lang.Void> callback) ;

    @com.sun.javafx.runtime.annotation.Public() public void placeAt(int x, int y) ;

    @com.sun.javafx.runtime.annotation.Public() public void jumpTo(int x, int y, com.sun.javafx.functions.Function0<java.lang.Void> callback) ;

    @com.sun.javafx.runtime.annotation.Public() public void pickupBlock(int block) ;

    @com.sun.javafx.runtime.annotation.Public() public void dropBlock(com.sun.javafx.functions.Function0<java.lang.Void> callback) ;

    /**
     * Picks an image from a direction code; getBlockImage below does the same from a block type.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate() public javafx.scene.image.Image$Intf getPersonImage(int direction) ;

    @com.sun.javafx.runtime.annotation.ScriptPrivate() public javafx.scene.image.Image$Intf getBlockImage(int block) ;

    @com.sun.javafx.runtime.annotation.Public() public javafx.scene.Node$Intf create() ;
}
