/*
 * Declares the main game object: the level grid, player and game logic, the current level and its
 * maximum, the scene group, the texts for a won level and a won game, a level display, a level
 * spinner with its rotation, and an overlay rectangle. It also declares methods that report the
 * level, give a cell's block and rebuild the screen.
 */
package nortavan;

@com.sun.javafx.runtime.annotation.Public
public interface Main$Intf extends com.sun.javafx.runtime.FXObject  {
    /**
     * DEBUG, the texts and the overlay use plain getter and setter pairs, so they give values
     * rather than shared variable objects.
     */
    public boolean get$nortavan$Main$DEBUG();
    public boolean set$nortavan$Main$DEBUG(boolean debug);

    public com.sun.javafx.runtime.location.ObjectVariable<nortavan.GameGrid> get$grid();
    public com.sun.javafx.runtime.location.ObjectVariable<nortavan.Player$Intf> get$player();
    public com.sun.javafx.runtime.location.ObjectVariable<nortavan.GameLogic$Intf> get$nortavan$Main$logic();
    public com.sun.javafx.runtime.location.IntVariable get$level();
    public com.sun.javafx.runtime.location.IntVariable get$MAX_LEVEL();
  
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.Group$Intf> get$screen();
    public javafx.scene.text.Text$Intf get$nortavan$Main$wonText();
    public javafx.scene.text.Text$Intf set$nortavan$Main$wonText(javafx.scene.text.Text$Intf wonText);

    public javafx.scene.text.Text$Intf get$nortavan$Main$wonGameText();
    public javafx.scene.text.Text$Intf set$nortavan$Main$wonGameText(javafx.scene.text.Text$Intf wonGameText);

    public javafx.scene.text.Text$Intf get$nortavan$Main$levelDisplay();
    public javafx.scene.text.Text$Intf set$nortavan$Main$levelDisplay(javafx.scene.text.Text$Intf levelDisplay);
    public com.sun.javafx.runtime.location.DoubleVariable get$levelSpinnerRotate();
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.shape.Rectangle$Intf> get$levelSpinner();
    public javafx.scene.shape.Rectangle$Intf get$nortavan$Main$overlay();
    public javafx.scene.shape.Rectangle$Intf set$nortavan$Main$overlay(javafx.scene.shape.Rectangle$Intf overlay);

    /**
     * Returns the level as a String, while the level variable holds an int.
     */
    @com.sun.javafx.runtime.annotation.Public() public java.lang.String getLevel() ;

    @com.sun.javafx.runtime.annotation.ScriptPrivate() public nortavan.MasterBlock$Intf getCellImage(int x, int y) ;

    @com.sun.javafx.runtime.annotation.Public() public void rebuildScreen() ; 

}
