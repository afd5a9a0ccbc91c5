/*
 * Turns key events on a scene node into five held-down flags. Each flag and the target node live
 * in JavaFX runtime variable objects. A change listener on the target installs key-pressed and
 * key-released handlers on the new node, and these set the matching flag true or false. The
 * no-argument constructor runs initialize$, which registers that listener before any defaults are
 * applied, sets all flags false, and then finishes initialization for all six variables.
 */
package nortavan;

/**
 * Class to hide keyboard specifics from the main game code.  Tracks which
 * arrow keys and the space bar are held down on the target node.
 *
 */
@com.sun.javafx.runtime.annotation.Public()
public  class KeyBoardMonitor implements nortavan.KeyBoardMonitor$Intf, com.sun.javafx.runtime.FXObject     {

    /**
     * Set true by the pressed handler for the left arrow and false by the released handler; it
     * starts false.
     */
    @com.sun.javafx.runtime.annotation.Public() @com.sun.javafx.runtime.annotation.SourceName("leftDown")
    final public com.sun.javafx.runtime.location.BooleanVariable $leftDown = com.sun.javafx.runtime.location.BooleanVariable.make();

    /**
     * Each getter returns the variable object itself, so readers see later changes and could also
     * write the flag.
     */
    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.BooleanVariable get$leftDown()      {
        return $leftDown;
    }

    /**
     * The right, up, down and space flags below follow the same pattern as leftDown, each tied to
     * its own key code.
     */
    @com.sun.javafx.runtime.annotation.Public() @com.sun.javafx.runtime.annotation.SourceName("rightDown")
    final public com.sun.javafx.runtime.location.BooleanVariable $rightDown = com.sun.javafx.runtime.location.BooleanVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.BooleanVariable get$rightDown()      {
        return $rightDown;
    }

    @com.sun.javafx.runtime.annotation.Public() @com.sun.javafx.runtime.annotation.SourceName("upDown")
    final public com.sun.javafx.runtime.location.BooleanVariable $upDown = com.sun.javafx.runtime.location.BooleanVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.BooleanVariable get$upDown()      {
        return $upDown;
    }

    @com.sun.javafx.runtime.annotation.Public() @com.sun.javafx.runtime.annotation.SourceName("downDown")
    final public com.sun.javafx.runtime.location.BooleanVariable $downDown = com.sun.javafx.runtime.location.BooleanVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.BooleanVariable get$downDown()      {
        return $downDown;
    }

    @com.sun.javafx.runtime.annotation.Public() @com.sun.javafx.runtime.annotation.SourceName("spaceDown")
    final public com.sun.javafx.runtime.location.BooleanVariable $spaceDown = com.sun.javafx.runtime.location.BooleanVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.BooleanVariable get$spaceDown()      {
        return $spaceDown;
    }

    /**
     * Node whose key handlers are replaced whenever this variable changes; until it is set,
     * nothing updates the flags.
     */
    @com.sun.javafx.runtime.annotation.Public() @com.sun.javafx.runtime.annotation.SourceName("target")
    final public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.Node$Intf> $target = com.sun.javafx.runtime.location.ObjectVariable.make();

    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.ObjectVariable<javafx.scene.Node$Intf> get$target()      {
        return $target;
    }


  



    /**
     * Registers the one trigger, a listener on target. It ignores its old and new arguments,
     * rereads target, and assigns fresh handlers to that node's onKeyPressed and onKeyReleased,
     * replacing the ones the node had. When target is null, the handlers go into a throwaway
     * variable made on the spot, so nothing is installed.
     */
    public static void addTriggers$(final nortavan.KeyBoardMonitor$Intf receiver) {
        receiver.get$target().addChangeListener(new com.sun.javafx.runtime.location.ObjectChangeListener<javafx.scene.Node$Intf>() {
                public void onChange(final javafx.scene.Node$Intf oldTarget, final javafx.scene.Node$Intf newTarget) {
                    (receiver.get$target().get() != null ? receiver.get$target().get().get$onKeyPressed() : com.sun.javafx.runtime.location.ObjectVariable.<com.sun.javafx.functions.Function1<java.lang.Void, javafx.scene.input.KeyEvent$Intf>>make(null)).set(new com.sun.javafx.functions.Function1<java.lang.Void, javafx.scene.input.KeyEvent$Intf>() {
                        // Each check compares the event's key code with one key, so an event sets
                        // at most one flag and any other key changes none. Pressing the left arrow
                        // sets only leftDown true, and a second press event for that key leaves it
                        // true.
                        @com.sun.javafx.runtime.annotation.Package() public void lambda(final javafx.scene.input.KeyEvent$Intf e) {
                            if (com.sun.javafx.runtime.Checks.equals(e != null ? e.get$javafx$scene$input$KeyEvent$code().get() : null, javafx.scene.input.KeyCode.VK_LEFT))                             {
                                receiver.get$leftDown().setAsBoolean(true);
                            }

                            if (com.sun.javafx.runtime.Checks.equals(e != null ? e.get$javafx$scene$input$KeyEvent$code().get() : null, javafx.scene.input.KeyCode.VK_RIGHT))                             {
                                receiver.get$rightDown().setAsBoolean(true);
                            }

                            if (com.sun.javafx.runtime.Checks.equals(e != null ? e.get$javafx$scene$input$KeyEvent$code().get() : null, javafx.scene.input.KeyCode.VK_UP))                             {
                                receiver.get$upDown().setAsBoolean(true);
                            }

                            if (com.sun.javafx.runtime.Checks.equals(e != null ? e.get$javafx$scene$input$KeyEvent$code().get() : null, javafx.scene.input.KeyCode.VK_DOWN))                             {
                                receiver.get$downDown().setAsBoolean(true);
                            }

                            if (com.sun.javafx.runtime.Checks.equals(e != null ? e.get$javafx$scene$input$KeyEvent$code().get() : null, javafx.scene.input.KeyCode.VK_SPACE))                             {
                                receiver.get$spaceDown().setAsBoolean(true);
                            }

                        }

                        // Adapts the handler to Function1's invoke signature, which must return a
                        // Void, so it returns null after running lambda.
                        public java.lang.Void invoke(final javafx.scene.input.KeyEvent$Intf x0) {
                            lambda(x0);
                            return null;
                        }
                    }
                );
                    (receiver.get$target().get() != null ? receiver.get$target().get().get$onKeyReleased() : com.sun.javafx.runtime.location.ObjectVariable.<com.sun.javafx.functions.Function1<java.lang.Void, javafx.scene.input.KeyEvent$Intf>>make(null)).set(new com.sun.javafx.functions.Function1<java.lang.Void, javafx.scene.input.KeyEvent$Intf>() {
                        // Mirror of the press handler: a release sets its key's flag false, so a
                        // flag is true only between a press and the matching release that the node
                        // received.
                        @com.sun.javafx.runtime.annotation.Package() public void lambda(final javafx.scene.input.KeyEvent$Intf e) {
                            if (com.sun.javafx.runtime.Checks.equals(e != null ? e.get$javafx$scene$input$KeyEvent$code().get() : null, javafx.scene.input.KeyCode.VK_LEFT))                             {
                                receiver.get$leftDown().setAsBoolean(false);
                            }

                            if (com.sun.javafx.runtime.Checks.equals(e != null ? e.get$javafx$scene$input$KeyEvent$code().get() : null, javafx.scene.input.KeyCode.VK_RIGHT))                             {
                                receiver.get$rightDown().setAsBoolean(false);
                            }

                            if (com.sun.javafx.runtime.Checks.equals(e != null ? e.get$javafx$scene$input$KeyEvent$code().get() : null, javafx.scene.input.KeyCode.VK_UP))                             {
                                receiver.get$upDown().setAsBoolean(false);
                            }

                            if (com.sun.javafx.runtime.Checks.equals(e != null ? e.get$javafx$scene$input$KeyEvent$code().get() : null, javafx.scene.input.KeyCode.VK_DOWN))                             {
                                receiver.get$downDown().setAsBoolean(false);
                            }

                            if (com.sun.javafx.runtime.Checks.equals(e != null ? e.get$javafx$scene$input$KeyEvent$code().get() : null, javafx.scene.input.KeyCode.VK_SPACE))                             {
                                receiver.get$spaceDown().setAsBoolean(false);
                            }

                        }

                        public java.lang.Void invoke(final javafx.scene.input.KeyEvent$Intf x0) {
                            lambda(x0);
                            return null;
                        }
                    }
                );
                }
            });
    }

    /**
     * Full construction: the flag constructor does nothing, then initialize$ installs the trigger
     * and applies the defaults.
     */
    public KeyBoardMonitor() {
        this(false);
        initialize$();
    }

    /**
     * Skips initialize$, leaving the flags without defaults and target without a listener until
     * the caller runs initialize$.
     */
    public KeyBoardMonitor(final boolean dummy) {
    }

    /**
     * Empty hooks that initialize$ calls after the defaults are applied.
     */
    public static void userInit$(final nortavan.KeyBoardMonitor$Intf receiver) {
    }

    public static void postInit$(final nortavan.KeyBoardMonitor$Intf receiver) {
    }

    /**
     * addTriggers$ runs first, so the target listener already exists when target is given a value
     * later. Each default is applied only when needDefault() is true for that variable.
     */
    public void initialize$() {
        nortavan.KeyBoardMonitor.addTriggers$(this);
        if ($leftDown.needDefault()) {
            nortavan.KeyBoardMonitor.applyDefaults$leftDown(this);
        }

        if ($rightDown.needDefault()) {
            nortavan.KeyBoardMonitor.applyDefaults$rightDown(this);
        }

        if ($upDown.needDefault()) {
            nortavan.KeyBoardMonitor.applyDefaults$upDown(this);
        }

        if ($downDown.needDefault()) {
            nortavan.KeyBoardMonitor.applyDefaults$downDown(this);
        }

        if ($spaceDown.needDefault()) {
            nortavan.KeyBoardMonitor.applyDefaults$spaceDown(this);
        }

        if ($target.needDefault()) {
            nortavan.KeyBoardMonitor.applyDefaults$target(this);
        }

        nortavan.KeyBoardMonitor.userInit$(this);
        nortavan.KeyBoardMonitor.postInit$(this);
        // Lists all six variables; a new variable has to be added here as well as to the guarded
        // defaults above.
        com.sun.javafx.runtime.InitHelper.finish(new com.sun.javafx.runtime.location.AbstractVariable[]{$leftDown, $rightDown, $upDown, $downDown, $spaceDown, $target});
    }

    /**
     * All keys start released.
     */
    public static void applyDefaults$leftDown(final nortavan.KeyBoardMonitor$Intf receiver) {
        ((receiver)).get$leftDown().setAsBoolean(false);
    }

    public static void applyDefaults$rightDown(final nortavan.KeyBoardMonitor$Intf receiver) {
        ((receiver)).get$rightDown().setAsBoolean(false);
    }

    public static void applyDefaults$upDown(final nortavan.KeyBoardMonitor$Intf receiver) {
        ((receiver)).get$upDown().setAsBoolean(false);
    }

    public static void applyDefaults$downDown(final nortavan.KeyBoardMonitor$Intf receiver) {
        ((receiver)).get$downDown().setAsBoolean(false);
    }

    public static void applyDefaults$spaceDown(final nortavan.KeyBoardMonitor$Intf receiver) {
        ((receiver)).get$spaceDown().setAsBoolean(false);
    }

    /**
     * Unlike the flags, target receives its default through setDefault rather than an explicit
     * value.
     */
    public static void applyDefaults$target(final nortavan.KeyBoardMonitor$Intf receiver) {
        ((receiver)).get$target().setDefault();
    }

    /**
     * The class cannot be launched as a program; running it throws NoMainException.
     */
    public static void main(final java.lang.String[] dummy) throws java.lang.Throwable {
        throw new com.sun.javafx.runtime.NoMainException("KeyBoardMonitor");
    }

}
