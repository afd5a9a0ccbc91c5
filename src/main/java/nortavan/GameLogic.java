/*
 * Runs the rules of a grid puzzle in which a player walks, turns, jumps, and picks up and drops
 * blocks in response to key presses. Each public pressed* method hands itself to a static *$impl
 * that reads the grid, player and main objects through their variables, and any missing object
 * reads as 0. Moves chain through completion callbacks: a walk ends in fall, and fall and jump end
 * in checkWin, which writes won. A listener on won either marks the whole game won on the last
 * level or plays a spinner timeline whose end loads the next level. That listener is installed by
 * initialize$, which the no-argument constructor calls.
 */
package nortavan;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.InitHelper;
import com.sun.javafx.runtime.NoMainException;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.AbstractVariable;
import com.sun.javafx.runtime.location.BooleanChangeListener;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.ObjectConstant;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.SequenceBuilder;

import java.io.PrintStream;

import javafx.animation.Interpolator;
import javafx.animation.KeyFrame;
import javafx.animation.KeyFrame$Intf;
import javafx.animation.KeyValue;
import javafx.animation.KeyValue$Intf;
import javafx.animation.Timeline;
import javafx.animation.Timeline$Intf;
import javafx.lang.Builtins;
import javafx.lang.Duration;
import javafx.scene.shape.Rectangle$Intf;

/**
 * Holds the five game variables and, as instance methods, the key handlers, each of which forwards
 * to a static implementation taking a GameLogic$Intf receiver.
 */
@Public
public class GameLogic implements GameLogic$Intf, FXObject {

    /**
     * The flag constructor only creates the variables, and this one then runs initialize$ so that
     * the listener, the defaults and the init hooks are applied.
     */
    public GameLogic() {
        this(false);
        initialize$();
    }

    /**
     * Leaves every variable without its default and installs no listener; whoever uses this
     * constructor must call initialize$ before handling key presses.
     */
    public GameLogic(boolean dummy) {
    }

    /**
     * Cells hold GameGrid codes such as EMPTY, BLOCK, FLOOR and EXIT. x counts columns, and y
     * grows downward, as fall shows by incrementing y to go down and the handlers use y - 1 for
     * the row above.
     */
    @SourceName("grid")
    @Public public final ObjectVariable<GameGrid> $grid = ObjectVariable.make();
    /**
     * Supplies the position, the facing direction and the carried block code (GameGrid.EMPTY when
     * nothing is carried), and plays the walk, jump and drop animations.
     */
    @SourceName("player")
    @Public public final ObjectVariable<Player$Intf> $player = ObjectVariable.make();
    /**
     * Used to redraw after grid edits and to reach the level counter, MAX_LEVEL, the level spinner
     * and the grid and player used when the next level loads.
     */
    @SourceName("main")
    @Public public final ObjectVariable<Main$Intf> $main = ObjectVariable.make();
    /**
     * True only while the player stands on an EXIT cell; the change listener added in addTriggers$
     * reacts to it and later resets it to false.
     */
    @SourceName("won")
    @Public public final BooleanVariable $won = BooleanVariable.make();
    /**
     * Set to true once won turns true while main's level equals MAX_LEVEL.
     */
    @SourceName("wonGame")
    @Public public final BooleanVariable $wonGame = BooleanVariable.make();

    /**
     * Picks up the block directly in front. The direction value is added to x, so it acts as the
     * column step. Example: a player at (3,5) with a step of 1 checks (4,5) for BLOCK and (4,4)
     * for EMPTY. A block with something stacked on it cannot be lifted.
     */
    @Public
    public static void pressedUp$impl(GameLogic$Intf receiver$) {
        int cellInFront = 0;
        int cellAbove = 0;
        // Hands are already full, so nothing is picked up.
        if ((receiver$.get$player().get() != null ? receiver$.get$player().get().get$block().getAsInt() : 0) != GameGrid.EMPTY) {
            return;
        }
        cellInFront = receiver$.get$grid().get() != null ? receiver$.get$grid().get().getCell(((receiver$.get$player().get() != null ? receiver$.get$player().get().get$personX().getAsInt() : 0) + (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personDirection().getAsInt() : 0)), (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personY().getAsInt() : 0)) : 0;

        cellAbove = receiver$.get$grid().get() != null ? receiver$.get$grid().get().getCell(((receiver$.get$player().get() != null ? receiver$.get$player().get().get$personX().getAsInt() : 0) + (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personDirection().getAsInt() : 0)), ((receiver$.get$player().get() != null ? receiver$.get$player().get().get$personY().getAsInt() : 0) - 1)) : 0;

        if ((cellInFront == GameGrid.BLOCK) && (cellAbove == GameGrid.EMPTY)) {
            if (receiver$.get$grid().get() != null) {
                // The cell is cleared before pickupBlock receives the code, so the block never
                // exists both in the grid and in the player's hands.
                receiver$.get$grid().get().setCell(((receiver$.get$player().get() != null ? receiver$.get$player().get().get$personX().getAsInt() : 0) + (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personDirection().getAsInt() : 0)), (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personY().getAsInt() : 0), GameGrid.EMPTY);
            }

            if (receiver$.get$player().get() != null) receiver$.get$player().get().pickupBlock(cellInFront);
            // The grid changed, so the screen is redrawn to match it.
            if (receiver$.get$main().get() != null) receiver$.get$main().get().rebuildScreen();
        }
    }

    /**
     * If the player faces left, the first press only turns them right and does not move. Otherwise
     * the target is one column right. After the walk animation, fall drops the player if they
     * stepped off a ledge.
     */
    @Public
    public static void pressedRight$impl(GameLogic$Intf receiver$) {
        int newX = 0;
        if ((receiver$.get$player().get() != null ? receiver$.get$player().get().get$personDirection().getAsInt() : 0) == Player.$LEFT.getAsInt()) {
            (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personDirection() : IntVariable.make(0)).setAsInt(Player.$RIGHT.getAsInt());
            return;
        }
        else {
            newX = (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personX().getAsInt() : 0) + 1;
        }
        // canMoveTo checks the column range, that the target is walkable, and headroom when a
        // block is carried.
        if (!(receiver$.canMoveTo(newX, (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personY().getAsInt() : 0)))) {
            return;
        }
        // The bounds test repeats the one in canMoveTo; walkTo runs only when the player exists.
        if ((newX >= 0) && (newX < (receiver$.get$grid().get() != null ? receiver$.get$grid().get().getWidth() : 0)) && (receiver$.get$player().get() != null)) receiver$.get$player().get().walkTo(newX, (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personY().getAsInt() : 0), new Function0<Void>() {
            public Void invoke() {
                receiver$.fall();
                return null;
            }
        });
    }

    /**
     * Mirror of pressedRight: a press while facing right only turns the player left, and otherwise
     * they step one column left and then fall.
     */
    @Public
    public static void pressedLeft$impl(GameLogic$Intf receiver$) {
        int newX = 0;
        if ((receiver$.get$player().get() != null ? receiver$.get$player().get().get$personDirection().getAsInt() : 0) == Player.$RIGHT.getAsInt()) {
            (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personDirection() : IntVariable.make(0)).setAsInt(Player.$LEFT.getAsInt());
            return;
        }
        else {
            newX = (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personX().getAsInt() : 0) - 1;
        }
        if (!(receiver$.canMoveTo(newX, (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personY().getAsInt() : 0)))) {
            return;
        }
        if ((newX >= 0) && (newX < (receiver$.get$grid().get() != null ? receiver$.get$grid().get().getWidth() : 0)) && (receiver$.get$player().get() != null)) receiver$.get$player().get().walkTo(newX, (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personY().getAsInt() : 0), new Function0<Void>() {
            public Void invoke() {
                receiver$.fall();
                return null;
            }
        });
    }

    /**
     * Returns true only for an in-range column whose cell is EMPTY or EXIT and, while a block is
     * carried, whose cell above is also EMPTY or EXIT. Example: carrying, with (4,5) EMPTY and
     * (4,4) BLOCK, gives false. y is not range-checked.
     */
    @ScriptPrivate
    public static boolean canMoveTo$impl(GameLogic$Intf receiver$, int x, int y)
    {
        int cell = 0;
        // Writes the grid width to the console on every move check.
        Builtins.println(String.format("grid width = %s", new Object[] { Integer.valueOf(receiver$.get$grid().get() != null ? receiver$.get$grid().get().getWidth() : 0) }));

        if ((x >= 0) && (x < (receiver$.get$grid().get() != null ? receiver$.get$grid().get().getWidth() : 0)))
        {
            cell = receiver$.get$grid().get() != null ? receiver$.get$grid().get().getCell(x, y) : 0;
            if ((cell == GameGrid.EXIT) || (cell == GameGrid.EMPTY)) {
                // carrying a block also needs room one row above
                if ((receiver$.get$player().get() != null ? receiver$.get$player().get().get$block().getAsInt() : 0) != GameGrid.EMPTY) {
                    int cellAbove = 0;
                    cellAbove = receiver$.get$grid().get() != null ? receiver$.get$grid().get().getCell(x, (y - 1)) : 0;
                    if ((cellAbove == GameGrid.EXIT) || (cellAbove == GameGrid.EMPTY)) return true;
                }
                else
                {
                    return true;
                }
            }
            // The target cell is solid, or there is no headroom for the carried block.
            return false;
        }

        return false;
    }

    /**
     * Compares the cell under the player with EXIT. won is written in both outcomes, so leaving an
     * exit also resets it and the listener sees each change.
     */
    @ScriptPrivate
    public static void checkWin$impl(GameLogic$Intf receiver$)
    {
        if ((receiver$.get$grid().get() != null ? receiver$.get$grid().get().getCell((receiver$.get$player().get() != null ? receiver$.get$player().get().get$personX().getAsInt() : 0), (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personY().getAsInt() : 0)) : 0) == GameGrid.EXIT) {
            receiver$.p("you won!!!");
            receiver$.get$won().setAsBoolean(true);
        }
        else {
            receiver$.get$won().setAsBoolean(false);
        }
    }

    /**
     * Prints one line to standard output and skips the print when System.out is null.
     */
    @ScriptPrivate
    public static void p$impl(GameLogic$Intf receiver$, String s) {
        PrintStream out = System.out;
        if (out != null) out.println(s);
    }

    /**
     * Finds the landing row by stepping down until the cell below is BLOCK or FLOOR. Example: at
     * y=2, with (x,3) and (x,4) EMPTY and (x,5) FLOOR, ny ends at 4. The loop has no lower limit,
     * so it needs a solid cell somewhere below the player.
     */
    @ScriptPrivate
    public static void fall$impl(GameLogic$Intf receiver$) {
        int ny = 0;
        ny = (receiver$.get$player().get() != null) ? receiver$.get$player().get().get$personY().getAsInt() : 0;
        // move down until the cell below is solid
        while (true) {
            int cellBelow = 0;
            cellBelow = receiver$.get$grid().get() != null ? receiver$.get$grid().get().getCell((receiver$.get$player().get() != null ? receiver$.get$player().get().get$personX().getAsInt() : 0), (ny + 1)) : 0;
            if ((cellBelow == GameGrid.BLOCK) || (cellBelow == GameGrid.FLOOR)) break;
            ny++;
        }

        // When the player actually fell, checkWin waits until the walk animation finishes;
        // otherwise it runs at once.
        if (ny != (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personY().getAsInt() : 0)) {
            if (receiver$.get$player().get() != null) receiver$.get$player().get().walkTo((receiver$.get$player().get() != null ? receiver$.get$player().get().get$personX().getAsInt() : 0), ny, new Function0<Void>() {
                public Void invoke() {
                    receiver$.checkWin();
                    return null;
                }
            });
        }
        else
            receiver$.checkWin();
    }

    /**
     * Jumps one row up onto the obstacle in front. A BLOCK or FLOOR must be at (newX, y) with
     * EMPTY above it. The player lands on that obstacle, so no fall follows and only checkWin runs
     * after the jump.
     */
    @Public
    public static void pressedSpace$impl(GameLogic$Intf receiver$) {
        int newX = 0;
        int cellToCheck = 0;

        // If the direction matches neither LEFT nor RIGHT, newX stays as the player's own column.
        newX = receiver$.get$player().get() != null ? receiver$.get$player().get().get$personX().getAsInt() : 0;
        if ((receiver$.get$player().get() != null ? receiver$.get$player().get().get$personDirection().getAsInt() : 0) == Player.$LEFT.getAsInt()) {
            newX = (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personX().getAsInt() : 0) - 1;
        }
        if ((receiver$.get$player().get() != null ? receiver$.get$player().get().get$personDirection().getAsInt() : 0) == Player.$RIGHT.getAsInt()) {
            newX = (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personX().getAsInt() : 0) + 1;
        }
        cellToCheck = receiver$.get$grid().get() != null ? receiver$.get$grid().get().getCell(newX, (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personY().getAsInt() : 0)) : 0;

        if ((cellToCheck == GameGrid.BLOCK) || (cellToCheck == GameGrid.FLOOR)) {
            cellToCheck = receiver$.get$grid().get() != null ? receiver$.get$grid().get().getCell(newX, ((receiver$.get$player().get() != null ? receiver$.get$player().get().get$personY().getAsInt() : 0) - 1)) : 0;
            // Only EMPTY counts as free here, so a jump never lands directly on an EXIT cell.
            if ((cellToCheck == GameGrid.EMPTY) && (receiver$.get$player().get() != null)) receiver$.get$player().get().jumpTo(newX, ((receiver$.get$player().get() != null ? receiver$.get$player().get().get$personY().getAsInt() : 0) - 1), new Function0<Void>() {
                public Void invoke() {
                    receiver$.checkWin();
                    return null;
                }
            });
        }
    }

    /**
     * Acts only while a block is carried and places it in one of two ways. With a BLOCK in front,
     * it stacks the block at once at (newX, y-1). With EMPTY in front and above, it plays the
     * player's drop animation and then lets dropBlock let it fall.
     */
    @Public
    public static void pressedDown$impl(GameLogic$Intf receiver$) {
        int newY = 0;
        if ((receiver$.get$player().get() != null ? receiver$.get$player().get().get$block().getAsInt() : 0) != GameGrid.EMPTY) {
            int newX = (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personX().getAsInt() : 0) + (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personDirection().getAsInt() : 0);
            newY = (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personY().getAsInt() : 0) - 1;

            if (((receiver$.get$grid().get() != null ? receiver$.get$grid().get().getCell(newX, (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personY().getAsInt() : 0)) : 0) == GameGrid.BLOCK) && ((receiver$.get$grid().get() != null ? receiver$.get$grid().get().getCell(newX, newY) : 0) == GameGrid.EMPTY)) {
                // The carried code is written into the grid before the block variable is cleared,
                // so the grid receives the real code rather than EMPTY.
                if (receiver$.get$grid().get() != null) receiver$.get$grid().get().setCell(newX, newY, (receiver$.get$player().get() != null ? receiver$.get$player().get().get$block().getAsInt() : 0));
                (receiver$.get$player().get() != null ? receiver$.get$player().get().get$block() : IntVariable.make(0)).setAsInt(GameGrid.EMPTY);
                if (receiver$.get$main().get() != null) receiver$.get$main().get().rebuildScreen();
            }
            else if (((receiver$.get$grid().get() != null ? receiver$.get$grid().get().getCell(newX, (receiver$.get$player().get() != null ? receiver$.get$player().get().get$personY().getAsInt() : 0)) : 0) == GameGrid.EMPTY) && ((receiver$.get$grid().get() != null ? receiver$.get$grid().get().getCell(newX, newY) : 0) == GameGrid.EMPTY))
            {
                // Captured now so that the callback places the code held at the time of the press,
                // whatever block holds when the animation ends.
                int oldBlock = receiver$.get$player().get() != null ? receiver$.get$player().get().get$block().getAsInt() : 0;

                if (receiver$.get$player().get() != null) receiver$.get$player().get().dropBlock(new Function0<Void>() {
                    public Void invoke() {
                        receiver$.dropBlock(newX, oldBlock);
                        if (receiver$.get$main().get() != null) receiver$.get$main().get().rebuildScreen();
                        return null;
                    }
                });
            }
        }
    }

    /**
     * Starts at the player's row in column newX and steps down while the cell itself is not BLOCK
     * or FLOOR. Example: player at y=5, with (newX,5) and (newX,6) EMPTY and (newX,7) FLOOR, gives
     * newY=7 and puts the block at (newX,6). Each step is logged.
     */
    @ScriptPrivate
    public static void dropBlock$impl(GameLogic$Intf receiver$, int newX, int block)
    {
        int newY = 0;

        newY = receiver$.get$player().get() != null ? receiver$.get$player().get().get$personY().getAsInt() : 0;
        while (true) {
            int cellBelow = 0;
            receiver$.p(String.format("block at: %s", new Object[] { Integer.valueOf(newY) }));
            cellBelow = receiver$.get$grid().get() != null ? receiver$.get$grid().get().getCell(newX, newY) : 0;
            if ((cellBelow == GameGrid.BLOCK) || (cellBelow == GameGrid.FLOOR)) break;
            receiver$.p("block falling");
            newY++;
        }

        // newY stops on the first solid cell, so newY - 1 is the last free row above it.
        if (receiver$.get$grid().get() != null) receiver$.get$grid().get().setCell(newX, (newY - 1), block);
    }

    /**
     * The getters return the variable objects themselves, so callers can read, set, bind or listen
     * to them.
     */
    @Public public ObjectVariable<GameGrid> get$grid()
    {
        return this.$grid;
    }
    @Public
    public ObjectVariable<Player$Intf> get$player() {
        return this.$player;
    }
    @Public
    public ObjectVariable<Main$Intf> get$main() {
        return this.$main;
    }
    @Public
    public BooleanVariable get$won() {
        return this.$won;
    }
    @Public
    public BooleanVariable get$wonGame() {
        return this.$wonGame;
    }
    /**
     * Each applyDefaults method runs only for a variable that initialize$ finds still needing a
     * default. Object variables take their type default, and the two flags start false.
     */
    public static void applyDefaults$grid(GameLogic$Intf receiver$) {
        receiver$.get$grid().setDefault();
    }
    public static void applyDefaults$player(GameLogic$Intf receiver$) {
        receiver$.get$player().setDefault();
    }
    public static void applyDefaults$main(GameLogic$Intf receiver$) {
        receiver$.get$main().setDefault();
    }
    public static void applyDefaults$won(GameLogic$Intf receiver$) {
        receiver$.get$won().setAsBoolean(false);
    }
    public static void applyDefaults$wonGame(GameLogic$Intf receiver$) {
        receiver$.get$wonGame().setAsBoolean(false);
    }
    /**
     * Adds the won listener first, then applies defaults only to the variables that need them,
     * then runs the two init hooks, and finally passes all five variables to InitHelper.finish.
     */
    public void initialize$() {
        addTriggers$(this);
        if (this.$grid.needDefault()) applyDefaults$grid(this);
        if (this.$player.needDefault()) applyDefaults$player(this);
        if (this.$main.needDefault()) applyDefaults$main(this);
        if (this.$won.needDefault()) applyDefaults$won(this);
        if (this.$wonGame.needDefault()) applyDefaults$wonGame(this);
        userInit$(this);
        postInit$(this);
        InitHelper.finish(new AbstractVariable[] { this.$grid, this.$player, this.$main, this.$won, this.$wonGame });
    }
    /**
     * Installs the only listener: it reacts to changes of won and drives level completion.
     */
    public static void addTriggers$(GameLogic$Intf receiver$) {
        receiver$.get$won().addChangeListener(new BooleanChangeListener()
        {
            public void onChange(boolean oldWon, boolean newWon)
            {
                // Checks for the last level. With no main, both sides read 0 and count as equal,
                // so any win is treated as the final one. Resetting won to false fires the
                // listener again, and that call finds won false and does nothing.
                if (((receiver$.get$main().get() != null ? receiver$.get$main().get().get$level().getAsInt() : 0) == (receiver$.get$main().get() != null ? receiver$.get$main().get().get$MAX_LEVEL().getAsInt() : 0)) && (receiver$.get$won().getAsBoolean()))
                {
                    receiver$.get$wonGame().setAsBoolean(true);
                    receiver$.get$won().setAsBoolean(false);
                }
                else
                {
                    // Only a change to true starts the level transition. The later reset to false
                    // inside the end action re-enters the listener here and is ignored.
                    if (receiver$.get$won().getAsBoolean()) {
                        // show the level spinner, spin it, then load the next level
                        Timeline$Intf delay = null;

                        // Builds three key frames. At 0 ms the spinner becomes visible. At 100 ms
                        // the spinner rotation is set to 0. By 4000 ms it climbs linearly to 2000,
                        // and then the end action loads the next level.
                        Timeline$Intf timeline = new Timeline(true);
                        SequenceVariable keyFrames = timeline.get$keyFrames();
                        SequenceBuilder<KeyFrame$Intf> frameBuilder = new SequenceBuilder(TypeInfo.getTypeInfo());
                        KeyFrame$Intf showFrame = new KeyFrame(true);
                        showFrame.get$time().setFromLiteral(Duration.valueOf(0.0D));
                        SequenceVariable showValues = showFrame.get$values();
                        SequenceBuilder<KeyValue$Intf> showBuilder = new SequenceBuilder(TypeInfo.getTypeInfo());
                        KeyValue$Intf showValue = new KeyValue(true);
                        Rectangle$Intf spinner = receiver$.get$main().get() != null ? receiver$.get$main().get().get$levelSpinner().get() : null;
                        // Without a spinner the target points at a throwaway variable, so the
                        // frame still builds and the timeline still reaches its end action.
                        showValue.get$target().setFromLiteral(Pointer.make(spinner != null ? spinner.get$visible() : BooleanVariable.make(false)));
                        showValue.get$value().bindFromLiteral(ObjectConstant.make(true));
                        showValue.initialize$();
                        showBuilder.add(showValue);
                        showValues.setAsSequenceFromLiteral(showBuilder.toSequence());
                        showFrame.initialize$();
                        frameBuilder.add(showFrame);
                        KeyFrame$Intf startFrame = new KeyFrame(true);
                        startFrame.get$time().setFromLiteral(Duration.valueOf(100.0D));
                        SequenceVariable startValues = startFrame.get$values();
                        SequenceBuilder<KeyValue$Intf> startBuilder = new SequenceBuilder(TypeInfo.getTypeInfo());
                        KeyValue$Intf startValue = new KeyValue(true);
                        // Both rotation key values point at main's levelSpinnerRotate variable, or
                        // at a throwaway variable when there is no main.
                        startValue.get$target().setFromLiteral(Pointer.make(receiver$.get$main().get() != null ? receiver$.get$main().get().get$levelSpinnerRotate() : DoubleVariable.make(0.0D)));
                        startValue.get$value().bindFromLiteral(ObjectConstant.make(Integer.valueOf(0)));
                        startValue.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        startValue.initialize$();
                        startBuilder.add(startValue);
                        startValues.setAsSequenceFromLiteral(startBuilder.toSequence());
                        startFrame.initialize$();
                        frameBuilder.add(startFrame);
                        KeyFrame$Intf endFrame = new KeyFrame(true);
                        endFrame.get$time().setFromLiteral(Duration.valueOf(4000.0D));
                        SequenceVariable endValues = endFrame.get$values();
                        SequenceBuilder<KeyValue$Intf> endBuilder = new SequenceBuilder(TypeInfo.getTypeInfo());
                        KeyValue$Intf endValue = new KeyValue(true);
                        endValue.get$target().setFromLiteral(Pointer.make(receiver$.get$main().get() != null ? receiver$.get$main().get().get$levelSpinnerRotate() : DoubleVariable.make(0.0D)));
                        endValue.get$value().bindFromLiteral(ObjectConstant.make(Integer.valueOf(2000)));
                        endValue.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        endValue.initialize$();
                        endBuilder.add(endValue);
                        endValues.setAsSequenceFromLiteral(endBuilder.toSequence());
                        // Runs once the rotation reaches its end value; the level advances only
                        // from here, about four seconds after the win.
                        endFrame.get$action().setFromLiteral(new Function0<Void>()
                        {
                            public Void invoke() {
                                String nextLevel = "";
                                Rectangle$Intf levelSpinner = receiver$.get$main().get() != null ? receiver$.get$main().get().get$levelSpinner().get() : null;
                                (levelSpinner != null ? levelSpinner.get$visible() : BooleanVariable.make(false)).setAsBoolean(false);
                                (receiver$.get$main().get() != null ? receiver$.get$main().get().get$level() : IntVariable.make(0)).setAsInt((receiver$.get$main().get() != null ? receiver$.get$main().get().get$level().getAsInt() : 0) + 1);
                                // The level counter was raised just before this read, so getLevel
                                // returns data for the new level, which is loaded into the grid
                                // held by main.
                                nextLevel = receiver$.get$main().get() != null ? receiver$.get$main().get().getLevel() : "";
                                GameGrid g = receiver$.get$main().get() != null ? receiver$.get$main().get().get$grid().get() : null;

                                if (g != null) {
                                    g.loadFromXML(nextLevel);
                                }

                                Player$Intf p = receiver$.get$main().get() != null ? receiver$.get$main().get().get$player().get() : null;
                                if (p != null) {
                                    // Puts the player on the new level's start cell, or at (0,0)
                                    // when no grid is available.
                                    p.placeAt(g != null ? g.getLevelStartX() : 0, g != null ? g.getLevelStartY() : 0);
                                }
                                if (receiver$.get$main().get() != null) receiver$.get$main().get().rebuildScreen();
                                // won is cleared last, after the redraw, so the next exit can
                                // raise it again; this change re-enters the listener, which
                                // ignores false.
                                receiver$.get$won().setAsBoolean(false);
                                return null;
                            }

                        });
                        endFrame.initialize$();
                        frameBuilder.add(endFrame);
                        keyFrames.setAsSequenceFromLiteral(frameBuilder.toSequence());
                        timeline.initialize$();
                        delay = timeline;

                        // play is started without waiting; key presses during the four seconds
                        // still go through the handlers.
                        if (delay != null) delay.play();
                    }
                }
            }
        });
    }

    /**
     * The instance methods from here on only forward this to their static implementations, so the
     * logic works through the GameLogic$Intf accessors alone.
     */
    @Public
    public void pressedLeft() {
        pressedLeft$impl(this);
    }

    /**
     * Called from the drop animation's callback in pressedDown with the column in front and the
     * captured block code.
     */
    @ScriptPrivate
    public void dropBlock(int newX, int block) {
        dropBlock$impl(this, newX, block);
    }

    @ScriptPrivate
    public void p(String s) {
        p$impl(this, s);
    }

    @Public
    public void pressedDown() {
        pressedDown$impl(this);
    }

    @Public
    public void pressedSpace() {
        pressedSpace$impl(this);
    }

    /**
     * Called after a horizontal walk finishes, never directly by a key press.
     */
    @ScriptPrivate
    public void fall() {
        fall$impl(this);
    }

    /**
     * Called after a fall or a jump completes, or directly when a walk ended on solid ground.
     */
    @ScriptPrivate
    public void checkWin() {
        checkWin$impl(this);
    }

    @ScriptPrivate
    public boolean canMoveTo(int x, int y) {
        return canMoveTo$impl(this, x, y);
    }

    @Public
    public void pressedUp() {
        pressedUp$impl(this);
    }

    @Public
    public void pressedRight() {
        pressedRight$impl(this);
    }

    /**
     * Hook run by initialize$ after the defaults; empty here.
     */
    public static void userInit$(GameLogic$Intf receiver$)
    {
    }

    /**
     * Hook run by initialize$ after userInit$ and before InitHelper.finish; empty here.
     */
    public static void postInit$(GameLogic$Intf receiver$)
    {
    }

    /**
     * The class has no entry point of its own, so running it directly always throws
     * NoMainException.
     */
    public static void main(String[] args) throws Throwable {
        throw new NoMainException("GameLogic");
    }
}
