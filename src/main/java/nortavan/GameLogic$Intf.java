/*
 * Declares the game-physics object: grid, player and main references held as runtime variable
 * objects, a handler for each arrow key and for space, helpers for falling, move checks, dropping
 * blocks and win checks, and two win flags.
 */
package nortavan;

/**
 * Understands falling and movement, so it is responsible for the game's physics.
 *
 */
@com.sun.javafx.runtime.annotation.Public
public interface GameLogic$Intf extends com.sun.javafx.runtime.FXObject {
    public com.sun.javafx.runtime.location.ObjectVariable<nortavan.GameGrid> get$grid();
    public com.sun.javafx.runtime.location.ObjectVariable<nortavan.Player$Intf> get$player();
    public com.sun.javafx.runtime.location.ObjectVariable<nortavan.Main$Intf> get$main();
    @com.sun.javafx.runtime.annotation.ScriptPrivate() public void checkWin() ;
        @com.sun.javafx.runtime.annotation.ScriptPrivate() public void fall() ;
        @com.sun.javafx.runtime.annotation.ScriptPrivate() public boolean canMoveTo(int x, int y) ;
        @com.sun.javafx.runtime.annotation.Public() public void pressedRight() ;
    @com.sun.javafx.runtime.annotation.Public() public void pressedLeft() ;

    @com.sun.javafx.runtime.annotation.Public() public void pressedUp() ;

    @com.sun.javafx.runtime.annotation.Public() public void pressedSpace() ;

    @com.sun.javafx.runtime.annotation.Public() public void pressedDown() ;



    @com.sun.javafx.runtime.annotation.ScriptPrivate() public void dropBlock(int newX, int block) ;

    @com.sun.javafx.runtime.annotation.ScriptPrivate() public void p(java.lang.String string) ;
    
    /**
     * The win flags come back as the shared BooleanVariable objects, not as copies of their
     * values, so callers see later changes.
     */
    public com.sun.javafx.runtime.location.BooleanVariable get$won();
    public com.sun.javafx.runtime.location.BooleanVariable get$wonGame();
}
