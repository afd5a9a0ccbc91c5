/*
 * Sets up and runs a tile-based puzzle game. The static block fixes the block size and derives a
 * 13 by 13 block window from it. javafx$run$ loads Level1.xml into a GameGrid and builds a Main
 * around that grid. It then assembles the stage and starts two endless timelines: one scrolls two
 * cloud layers, and one calls mainLoop every 50 ms to pass held keys to GameLogic. On a Main
 * instance, initialize$ fills each unset variable with its default in a fixed order, then
 * userInit$ creates the Player and a GameLogic that share the same grid object. rebuildScreen
 * turns every grid cell, through getCellImage, into a positioned ImageView inside the screen
 * group.
 */
package nortavan;

import nortavan.levels.images.Clouds;
import nortavan.levels.images.Clouds$Intf;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.InitHelper;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.AbstractVariable;
import com.sun.javafx.runtime.location.BooleanLocation;
import com.sun.javafx.runtime.location.BoundOperators;
import com.sun.javafx.runtime.location.DoubleConstant;
import com.sun.javafx.runtime.location.DoubleLocation;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.IntConstant;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectBindingExpression;
import com.sun.javafx.runtime.location.ObjectConstant;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.BoundSequenceBuilder;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceBuilder;
import com.sun.javafx.runtime.sequence.Sequences;

import java.awt.image.BufferedImage;
import java.util.Iterator;

import javafx.animation.Interpolator;
import javafx.animation.KeyFrame;
import javafx.animation.KeyFrame$Intf;
import javafx.animation.KeyValue;
import javafx.animation.KeyValue$Intf;
import javafx.animation.Timeline;
import javafx.animation.Timeline$Intf;
import javafx.lang.Duration;
import javafx.scene.Group;
import javafx.scene.Group$Intf;
import javafx.scene.Node$Intf;
import javafx.scene.Scene;
import javafx.scene.Scene$Intf;
import javafx.scene.image.Image;
import javafx.scene.image.Image$Intf;
import javafx.scene.image.ImageView;
import javafx.scene.image.ImageView$Intf;
import javafx.scene.input.MouseEvent$Intf;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.LinearGradient$Intf;
import javafx.scene.paint.Stop;
import javafx.scene.paint.Stop$Intf;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Rectangle$Intf;
import javafx.scene.text.Font;
import javafx.scene.text.Font$Intf;
import javafx.scene.text.Text;
import javafx.scene.text.Text$Intf;
import javafx.scene.transform.Rotate$Intf;
import javafx.scene.transform.Transform;
import javafx.scene.transform.Transform$Intf;
import javafx.scene.transform.Translate$Intf;
import javafx.stage.Stage;
import javafx.stage.Stage$Intf;

/**
 * Holds the game's shared state: the grid, player, logic and level number, plus the nodes layered
 * into the scene (tile group, message texts, level spinner and input overlay). Build it with
 * Main(true), set the grid, then call initialize$ exactly once, because several defaults and
 * userInit$ read the grid while initializing.
 */
@Public
public class Main implements Main$Intf, FXObject {
    /**
     * initialize$ resets this to false without condition, so any value set before initialization
     * is overwritten.
     */
    @Def
    @ScriptPrivate
    @SourceName("DEBUG")
    public boolean $nortavan$Main$DEBUG = false;
    /**
     * Must hold a loaded grid before initialize$ runs. The overlay size is computed from its width
     * and height then, and GameLogic receives this grid object then. A null grid gives an overlay
     * of zero size.
     */
    @Public
    @SourceName("grid")
    public final ObjectVariable<GameGrid> $grid = ObjectVariable.make();
    /**
     * Not given a default value. userInit$ creates a Player pointing back at this Main and stores
     * it here.
     */
    @Public
    @SourceName("player")
    public final ObjectVariable<Player$Intf> $player = ObjectVariable.make();
    /**
     * Created in userInit$ after the player. wonText and wonGameText bind their visibility through
     * this variable, so they follow whichever GameLogic it holds.
     */
    @ScriptPrivate
    @SourceName("logic")
    public final ObjectVariable<GameLogic$Intf> $nortavan$Main$logic = ObjectVariable.make();
    /**
     * Defaults to 1. getLevel formats it into a level file path, and the levelDisplay text is
     * bound to it, so the label changes whenever it changes.
     */
    @Public
    @SourceName("level")
    public final IntVariable $level = IntVariable.make();
    /**
     * Defaults to 2 during initialize$.
     */
    @Public
    @SourceName("MAX_LEVEL")
    public final IntVariable $MAX_LEVEL = IntVariable.make();
    /**
     * Group whose content rebuildScreen replaces with one ImageView per grid cell. In the scene it
     * sits below the player in the same game layer.
     */
    @Public
    @SourceName("screen")
    public final ObjectVariable<Group$Intf> $screen = ObjectVariable.make();
    /**
     * Plain fields rather than variables. Each has a matching needs_default flag that its setter
     * clears.
     */
    @ScriptPrivate
    @SourceName("wonText")
    public Text$Intf $nortavan$Main$wonText = null;
    @ScriptPrivate
    @SourceName("wonGameText")
    public Text$Intf $nortavan$Main$wonGameText = null;
    @ScriptPrivate
    @SourceName("levelDisplay")
    public Text$Intf $nortavan$Main$levelDisplay = null;
    /**
     * Rotation angle read by the spinner's bound Rotate transform. Assigning it recomputes that
     * transform.
     */
    @Public
    @SourceName("levelSpinnerRotate")
    public final DoubleVariable $levelSpinnerRotate = DoubleVariable.make();
    @Public
    @SourceName("levelSpinner")
    public final ObjectVariable<Rectangle$Intf> $levelSpinner = ObjectVariable.make();
    /**
     * Transparent rectangle sized to the grid. It is the KeyBoardMonitor's target and is given
     * focus once the stage exists.
     */
    @ScriptPrivate
    @SourceName("overlay")
    public Rectangle$Intf $nortavan$Main$overlay = null;
    /**
     * Each flag stays true until its setter runs. initialize$ builds the default node only while
     * the flag is still true, so a node assigned earlier is kept.
     */
    public boolean $nortavan$Main$wonText$needs_default$ = true;
    public boolean $nortavan$Main$wonGameText$needs_default$ = true;
    public boolean $nortavan$Main$levelDisplay$needs_default$ = true;
    public boolean $nortavan$Main$overlay$needs_default$ = true;
    @Static
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__;
    /**
     * Directory prefix used to build the level file paths in javafx$run$ and getLevel.
     */
    @Static
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__;
    /**
     * Tile width in pixels, set to 57. It scales tile x positions, the overlay width and the
     * screen width.
     */
    @Static
    @Def
    @Public
    @SourceName("BLOCK_WIDTH")
    public static final IntVariable $BLOCK_WIDTH;
    /**
     * Tile height in pixels, set to 46. It scales tile y positions, the overlay height and the
     * screen height.
     */
    @Static
    @Def
    @Public
    @SourceName("BLOCK_HEIGHT")
    public static final IntVariable $BLOCK_HEIGHT;
    @Static
    @Def
    @Public
    @SourceName("PLAYER_Y_OFFSET")
    public static final IntVariable $PLAYER_Y_OFFSET;
    /**
     * Derived once in the static block, so later changes to BLOCK_HEIGHT do not resize the window.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("screen_height")
    public static int $screen_height;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("screen_width")
    public static int $screen_width;

    static {
        // The order matters. Each IntVariable is created before it is assigned, and both block
        // sizes are set before the screen sizes are derived from them.
        try {
            $__FILE__ = "";
            $__DIR__ = "";
            $BLOCK_WIDTH = IntVariable.make();
            $BLOCK_HEIGHT = IntVariable.make();
            $PLAYER_Y_OFFSET = IntVariable.make();
            $screen_height = 0;
            $screen_width = 0;
            // Class.forName throws a checked exception, which is why the whole block is wrapped in
            // a catch.
            $__FILE__ = PseudoVariables.get__FILE__(Class.forName("nortavan.Main"));
            $__DIR__ = PseudoVariables.get__DIR__($__FILE__);
            $BLOCK_WIDTH.setAsInt(57);
            $BLOCK_WIDTH.initialize();
            $BLOCK_HEIGHT.setAsInt(46);
            $BLOCK_HEIGHT.initialize();
            $PLAYER_Y_OFFSET.setAsInt(0);
            $PLAYER_Y_OFFSET.initialize();
            // The visible area is 13 x 13 blocks
            $screen_height = $BLOCK_HEIGHT.getAsInt() * 13;
            // 57 * 13 gives a width of 741 px. The line above gives 46 * 13 = 598 px of height.
            $screen_width = $BLOCK_WIDTH.getAsInt() * 13;
        } catch (Throwable thrown) {
            // rethrow$ lets the original Throwable leave the static initializer unwrapped, even
            // though it is checked.
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds the whole scene graph and starts both timelines. It returns null once they are
     * playing, and the timelines drive the game from then on.
     */
    @Static
    @Public
    public static Object javafx$run$(Sequence<? extends String> args) {
        GameGrid grid = null;
        Rectangle$Intf background = null;
        Clouds$Intf clds = null;
        ObjectVariable<Group$Intf> cld1 = ObjectVariable.make();
        ObjectVariable<Group$Intf> cld2 = ObjectVariable.make();
        Group$Intf cloudBg = null;
        Timeline$Intf cloudBgAnim = null;
        Group$Intf levelLoader = null;
        Stage$Intf frame = null;
        Timeline$Intf mainThread = null;
        // The first level is loaded before Main exists because Main's initialization reads the
        // grid's size and passes this grid object to GameLogic.
        grid = new GameGrid();
        if (grid != null) {
            grid.loadFromXML(String.format("%slevels/Level1.xml", $__DIR__));
        }
        // The no-initialize constructor is used so the grid can be set before initialize$. Main()
        // would initialize with no grid.
        Main$Intf mainObject = new Main(true);
        mainObject.get$grid().setFromLiteral(grid);
        mainObject.initialize$();
        Main$Intf main = mainObject;
        // Places the player at the level's start cell. If the grid were null it would fall back to
        // (0, 0).
        Player$Intf startPlayer = main != null ? main.get$player().get() : null;
        if (startPlayer != null) {
            startPlayer.placeAt(grid != null ? grid.getLevelStartX() : 0, grid != null ? grid.getLevelStartY() : 0);
        }
        // Targets the overlay created during Main's initialization, so this must come after
        // initialize$.
        KeyBoardMonitor$Intf kbObject = new KeyBoardMonitor(true);
        kbObject.get$target().setFromLiteral(main != null ? main.get$nortavan$Main$overlay() : null);
        kbObject.initialize$();
        KeyBoardMonitor$Intf kb = kbObject;
        // Full-window background. The proportional gradient runs from (0,0) to (0,1), so colours
        // change top to bottom over the rectangle's height.
        Rectangle$Intf backgroundRect = new Rectangle(true);
        backgroundRect.get$width().setAsDoubleFromLiteral($screen_width);
        backgroundRect.get$height().setAsDoubleFromLiteral($screen_height);
        ObjectVariable backgroundFill = backgroundRect.get$fill();
        LinearGradient$Intf gradient = new LinearGradient(true);
        gradient.get$javafx$scene$paint$LinearGradient$proportional().setAsBooleanFromLiteral(true);
        gradient.get$javafx$scene$paint$LinearGradient$startX().setAsDoubleFromLiteral(0.0);
        gradient.get$javafx$scene$paint$LinearGradient$startY().setAsDoubleFromLiteral(0.0);
        gradient.get$javafx$scene$paint$LinearGradient$endX().setAsDoubleFromLiteral(0.0);
        gradient.get$javafx$scene$paint$LinearGradient$endY().setAsDoubleFromLiteral(1.0);
        SequenceVariable gradientStops = gradient.get$javafx$scene$paint$LinearGradient$stops();
        SequenceBuilder<Stop$Intf> stopsBuilder = new SequenceBuilder(TypeInfo.getTypeInfo());
        Stop$Intf topStop = new Stop(true);
        topStop.get$javafx$scene$paint$Stop$offset().setAsDoubleFromLiteral(0.0);
        topStop.get$javafx$scene$paint$Stop$color().setFromLiteral(Color.rgb(100, 10, 255));
        topStop.initialize$();
        stopsBuilder.add(topStop);
        Stop$Intf middleStop = new Stop(true);
        middleStop.get$javafx$scene$paint$Stop$offset().setAsDoubleFromLiteral(0.5);
        middleStop.get$javafx$scene$paint$Stop$color().setFromLiteral(Color.rgb(255, 100, 200));
        middleStop.initialize$();
        stopsBuilder.add(middleStop);
        Stop$Intf bottomStop = new Stop(true);
        bottomStop.get$javafx$scene$paint$Stop$offset().setAsDoubleFromLiteral(1.0);
        bottomStop.get$javafx$scene$paint$Stop$color().setFromLiteral(Color.rgb(255, 10, 200));
        bottomStop.initialize$();
        stopsBuilder.add(bottomStop);
        gradientStops.setAsSequenceFromLiteral(stopsBuilder.toSequence());
        gradient.initialize$();
        backgroundFill.setFromLiteral(gradient);
        backgroundRect.initialize$();
        background = backgroundRect;
        Clouds$Intf cloudsObject = new Clouds(true);
        cloudsObject.initialize$();
        clds = cloudsObject;
        // When a layer is missing, the fallback writes go to a fresh DoubleVariable that nothing
        // displays, so they have no effect.
        cld1.set(clds != null ? clds.get$Layer_1().get() : null);
        (cld1.get() != null ? cld1.get().get$translateX() : DoubleVariable.make(0.0)).setAsDouble(0.0);
        (cld1.get() != null ? cld1.get().get$translateY() : DoubleVariable.make(0.0)).setAsDouble(300.0);
        cld2.set(clds != null ? clds.get$Layer_2().get() : null);
        (cld2.get() != null ? cld2.get().get$translateX() : DoubleVariable.make(0.0)).setAsDouble(0.0);
        (cld2.get() != null ? cld2.get().get$translateY() : DoubleVariable.make(0.0)).setAsDouble(0.0);
        // Both cloud layers share one group, drawn just above the background.
        Group$Intf cloudGroup = new Group(true);
        SequenceVariable cloudContent = cloudGroup.get$content();
        SequenceBuilder<Node$Intf> cloudBuilder = new SequenceBuilder(TypeInfo.getTypeInfo());
        cloudBuilder.add(cld1.get());
        cloudBuilder.add(cld2.get());
        cloudContent.setAsSequenceFromLiteral(cloudBuilder.toSequence());
        cloudGroup.initialize$();
        cloudBg = cloudGroup;
        // One cycle lasts 50 s, set by the last keyframe. Layer 1 slides linearly from x=1000 to
        // -500 by 25 s (60 px/s) and then waits. Layer 2 covers the same 1500 px by 40 s (37.5
        // px/s).
        Timeline$Intf cloudTimeline = new Timeline(true);
        cloudTimeline.get$repeatCount().setAsDoubleFromLiteral(Timeline.$INDEFINITE.getAsInt());
        SequenceVariable cloudFrames = cloudTimeline.get$keyFrames();
        SequenceBuilder<KeyFrame$Intf> cloudFramesBuilder = new SequenceBuilder(TypeInfo.getTypeInfo());
        // Both cloud layers jump back to the right edge at the start of each cycle
        KeyFrame$Intf cld1ResetFrame = new KeyFrame(true);
        cld1ResetFrame.get$time().setFromLiteral(Duration.valueOf(0.0));
        SequenceVariable cld1ResetValues = cld1ResetFrame.get$values();
        SequenceBuilder<KeyValue$Intf> cld1ResetBuilder = new SequenceBuilder(TypeInfo.getTypeInfo());
        KeyValue$Intf cld1ResetValue = new KeyValue(true);
        cld1ResetValue.get$target()
                .setFromLiteral(Pointer.make(cld1.get() != null ? cld1.get().get$translateX()
                : DoubleVariable.make(0.0)));
        // Paired with DISCRETE interpolation at time 0, so the layer snaps to x=1000 instead of
        // sliding there.
        cld1ResetValue.get$value().bindFromLiteral(ObjectConstant.make(1000));
        cld1ResetValue.get$interpolate().bindFromLiteral(Interpolator.$DISCRETE);
        cld1ResetValue.initialize$();
        cld1ResetBuilder.add(cld1ResetValue);
        cld1ResetValues.setAsSequenceFromLiteral(cld1ResetBuilder.toSequence());
        cld1ResetFrame.initialize$();
        cloudFramesBuilder.add(cld1ResetFrame);
        KeyFrame$Intf cld2ResetFrame = new KeyFrame(true);
        cld2ResetFrame.get$time().setFromLiteral(Duration.valueOf(0.0));
        SequenceVariable cld2ResetValues = cld2ResetFrame.get$values();
        SequenceBuilder<KeyValue$Intf> cld2ResetBuilder = new SequenceBuilder(TypeInfo.getTypeInfo());
        KeyValue$Intf cld2ResetValue = new KeyValue(true);
        cld2ResetValue.get$target()
                .setFromLiteral(Pointer.make(cld2.get() != null ? cld2.get().get$translateX()
                : DoubleVariable.make(0.0)));
        cld2ResetValue.get$value().bindFromLiteral(ObjectConstant.make(1000));
        cld2ResetValue.get$interpolate().bindFromLiteral(Interpolator.$DISCRETE);
        cld2ResetValue.initialize$();
        cld2ResetBuilder.add(cld2ResetValue);
        cld2ResetValues.setAsSequenceFromLiteral(cld2ResetBuilder.toSequence());
        cld2ResetFrame.initialize$();
        cloudFramesBuilder.add(cld2ResetFrame);
        KeyFrame$Intf cld1ScrollFrame = new KeyFrame(true);
        cld1ScrollFrame.get$time().setFromLiteral(Duration.valueOf(25000.0));
        SequenceVariable cld1ScrollValues = cld1ScrollFrame.get$values();
        SequenceBuilder<KeyValue$Intf> cld1ScrollBuilder = new SequenceBuilder(TypeInfo.getTypeInfo());
        KeyValue$Intf cld1ScrollValue = new KeyValue(true);
        cld1ScrollValue.get$target()
                .setFromLiteral(Pointer.make(cld1.get() != null ? cld1.get().get$translateX()
                : DoubleVariable.make(0.0)));
        // Bound to the negation of 500, so the layer ends at x=-500.
        cld1ScrollValue.get$value()
                .bindFromLiteral(Locations.upcast(Integer.class, BoundOperators.negate_i(IntConstant.make(500))));
        cld1ScrollValue.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
        cld1ScrollValue.initialize$();
        cld1ScrollBuilder.add(cld1ScrollValue);
        cld1ScrollValues.setAsSequenceFromLiteral(cld1ScrollBuilder.toSequence());
        cld1ScrollFrame.initialize$();
        cloudFramesBuilder.add(cld1ScrollFrame);
        KeyFrame$Intf cld2ScrollFrame = new KeyFrame(true);
        cld2ScrollFrame.get$time().setFromLiteral(Duration.valueOf(40000.0));
        SequenceVariable cld2ScrollValues = cld2ScrollFrame.get$values();
        SequenceBuilder<KeyValue$Intf> cld2ScrollBuilder = new SequenceBuilder(TypeInfo.getTypeInfo());
        KeyValue$Intf cld2ScrollValue = new KeyValue(true);
        cld2ScrollValue.get$target()
                .setFromLiteral(Pointer.make(cld2.get() != null ? cld2.get().get$translateX()
                : DoubleVariable.make(0.0)));
        cld2ScrollValue.get$value()
                .bindFromLiteral(Locations.upcast(Integer.class, BoundOperators.negate_i(IntConstant.make(500))));
        cld2ScrollValue.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
        cld2ScrollValue.initialize$();
        cld2ScrollBuilder.add(cld2ScrollValue);
        cld2ScrollValues.setAsSequenceFromLiteral(cld2ScrollBuilder.toSequence());
        cld2ScrollFrame.initialize$();
        cloudFramesBuilder.add(cld2ScrollFrame);
        // At the end of each cycle the cloud layers get new random heights
        KeyFrame$Intf reshuffleFrame = new KeyFrame(true);
        // Fires once per 50 s cycle. Layer 1 gets a new translateY in [0, 200) and layer 2 one in
        // [300, 500), both taking effect for the next pass.
        reshuffleFrame.get$time().setFromLiteral(Duration.valueOf(50000.0));
        reshuffleFrame.get$action().setFromLiteral(new Function0<Void>() {
            @com.sun.javafx.runtime.annotation.Package
            public void lambda() {
                (cld1.get() != null ? cld1.get().get$translateY() : DoubleVariable.make(0.0))
                        .setAsDouble(0.0 + Math.random() * 200.0);
                (cld2.get() != null ? cld2.get().get$translateY() : DoubleVariable.make(0.0))
                        .setAsDouble(300.0 + Math.random() * 200.0);
            }

            public Void invoke() {
                lambda();
                return null;
            }
        });
        reshuffleFrame.initialize$();
        cloudFramesBuilder.add(reshuffleFrame);
        cloudFrames.setAsSequenceFromLiteral(cloudFramesBuilder.toSequence());
        cloudTimeline.initialize$();
        cloudBgAnim = cloudTimeline;
        if (cloudBgAnim != null) {
            cloudBgAnim.play();
        }
        // Strip at the bottom of the window. With the 598 px background its y is 578, so the 20 px
        // button touches the bottom edge.
        Group$Intf loaderGroup = new Group(true);
        loaderGroup.get$translateX().setAsDoubleFromLiteral(0.0);
        loaderGroup.get$translateY()
                .setAsDoubleFromLiteral((background != null ? background.get$height().getAsDouble() : 0.0) - 20.0);
        SequenceVariable loaderContent = loaderGroup.get$content();
        SequenceBuilder<Node$Intf> loaderBuilder = new SequenceBuilder(TypeInfo.getTypeInfo());
        Rectangle$Intf loadButton = new Rectangle(true);
        loadButton.get$width().setAsDoubleFromLiteral(50.0);
        loadButton.get$height().setAsDoubleFromLiteral(20.0);
        loadButton.get$fill().setFromLiteral(Color.$BLACK.get());
        // Reloads into the same GameGrid object that GameLogic holds, rather than replacing it. It
        // then moves the player to the new start cell and rebuilds the tiles.
        loadButton.get$onMousePressed().setFromLiteral(new Function1<Void, MouseEvent$Intf>() {
            @com.sun.javafx.runtime.annotation.Package
            public void lambda(MouseEvent$Intf e) {
                GameGrid gridToLoad = main != null ? main.get$grid().get() : null;
                if (gridToLoad != null) {
                    gridToLoad.loadFromChosenFile();
                }
                Player$Intf playerToPlace = main != null ? main.get$player().get() : null;
                if (playerToPlace != null) {
                    playerToPlace.placeAt(gridToLoad != null ? gridToLoad.getLevelStartX() : 0,
                            gridToLoad != null ? gridToLoad.getLevelStartY() : 0);
                }
                if (main != null) {
                    main.rebuildScreen();
                }
            }

            public Void invoke(MouseEvent$Intf event) {
                lambda(event);
                return null;
            }
        });
        loadButton.initialize$();
        loaderBuilder.add(loadButton);
        Text$Intf loadLabel = new Text(true);
        // Baseline at 15 keeps the label inside the 20 px tall black button.
        loadLabel.get$y().setAsDoubleFromLiteral(15.0);
        loadLabel.get$content().setFromLiteral("load");
        loadLabel.get$fill().setFromLiteral(Color.$DARKGRAY.get());
        loadLabel.initialize$();
        loaderBuilder.add(loadLabel);
        loaderContent.setAsSequenceFromLiteral(loaderBuilder.toSequence());
        loaderGroup.initialize$();
        levelLoader = loaderGroup;
        // Fills the screen group before it is added to the scene, so the first frame already shows
        // the tiles.
        if (main != null) {
            main.rebuildScreen();
        }
        Stage$Intf stage = new Stage(true);
        stage.get$visible().setAsBooleanFromLiteral(true);
        ObjectVariable stageScene = stage.get$scene();
        // Content order is draw order, with later nodes on top. Background, clouds, tiles and
        // player, texts, overlay, spinner, won-game text, then the loader. Adding the loader last
        // puts it above the overlay so it can receive mouse presses.
        Scene$Intf scene = new Scene(true);
        scene.get$javafx$scene$Scene$width().setAsDoubleFromLiteral($screen_width);
        scene.get$javafx$scene$Scene$height().setAsDoubleFromLiteral($screen_height);
        SequenceVariable sceneContent = scene.get$content();
        SequenceBuilder<Node$Intf> sceneBuilder = new SequenceBuilder(TypeInfo.getTypeInfo());
        sceneBuilder.add(background);
        sceneBuilder.add(cloudBg);
        Group$Intf gameLayer = new Group(true);
        SequenceVariable gameLayerContent = gameLayer.get$content();
        SequenceBuilder<Node$Intf> gameLayerBuilder = new SequenceBuilder(TypeInfo.getTypeInfo());
        // The player is added after the tile group, so it is drawn over the tiles.
        gameLayerBuilder.add(main != null ? main.get$screen().get() : null);
        gameLayerBuilder.add(main != null ? main.get$player().get() : null);
        gameLayerContent.setAsSequenceFromLiteral(gameLayerBuilder.toSequence());
        gameLayer.initialize$();
        sceneBuilder.add(gameLayer);
        sceneBuilder.add(main != null ? main.get$nortavan$Main$wonText() : null);
        sceneBuilder.add(main != null ? main.get$nortavan$Main$levelDisplay() : null);
        sceneBuilder.add(main != null ? main.get$nortavan$Main$overlay() : null);
        sceneBuilder.add(main != null ? main.get$levelSpinner().get() : null);
        sceneBuilder.add(main != null ? main.get$nortavan$Main$wonGameText() : null);
        sceneBuilder.add(levelLoader);
        sceneContent.setAsSequenceFromLiteral(sceneBuilder.toSequence());
        scene.initialize$();
        stageScene.setFromLiteral(scene);
        stage.initialize$();
        frame = stage;
        // Focus is requested only after the stage is initialized and shown, so key events reach
        // the overlay that KeyBoardMonitor watches.
        Rectangle$Intf focusTarget = main != null ? main.get$nortavan$Main$overlay() : null;
        if (focusTarget != null) {
            focusTarget.requestFocus();
        }
        // Game tick timeline. A 50 ms keyframe repeated indefinitely gives about 20 calls to
        // mainLoop per second. canSkip lets the timeline drop the action when it falls behind
        // instead of replaying it.
        Timeline$Intf mainTimeline = new Timeline(true);
        mainTimeline.get$repeatCount().setAsDoubleFromLiteral(Timeline.$INDEFINITE.getAsInt());
        SequenceVariable mainFrames = mainTimeline.get$keyFrames();
        SequenceBuilder<KeyFrame$Intf> mainFramesBuilder = new SequenceBuilder(TypeInfo.getTypeInfo());
        KeyFrame$Intf tickFrame = new KeyFrame(true);
        tickFrame.get$time().setFromLiteral(Duration.valueOf(50.0));
        tickFrame.get$canSkip().setAsBooleanFromLiteral(true);
        tickFrame.get$action().setFromLiteral(new Function0<Void>() {
            @com.sun.javafx.runtime.annotation.Package
            public void lambda() {
                Main.mainLoop(main, kb);
            }

            public Void invoke() {
                lambda();
                return null;
            }
        });
        tickFrame.initialize$();
        mainFramesBuilder.add(tickFrame);
        mainFrames.setAsSequenceFromLiteral(mainFramesBuilder.toSequence());
        mainTimeline.initialize$();
        mainThread = mainTimeline;
        if (mainThread != null) {
            mainThread.play();
        }
        return null;
    }

    // Input is ignored while a level or the game is won, or while the player is still moving
    @Static
    @ScriptPrivate
    public static void mainLoop(Main$Intf main, KeyBoardMonitor$Intf kb) {
        // Two nested checks that together return without acting when either won or wonGame is
        // true. A missing logic counts as not won.
        GameLogic$Intf wonLogic = main != null ? main.get$nortavan$Main$logic().get() : null;
        if (!(wonLogic != null ? wonLogic.get$won().getAsBoolean() : false)) {
            GameLogic$Intf wonGameLogic = main != null ? main.get$nortavan$Main$logic().get() : null;
            if (!(wonGameLogic != null ? wonGameLogic.get$wonGame().getAsBoolean() : false)) {
                Player$Intf player = main != null ? main.get$player().get() : null;
                // Holding a key therefore starts the next move only after the current player
                // animation has finished.
                if (player != null ? player.get$isAnimating().getAsBoolean() : false) {
                    return;
                }
                // The keys are checked in a fixed order: right, left, up, down, space. isAnimating
                // is read only once per tick, so if two keys are held, both handlers run in the
                // same tick.
                if (kb != null && kb.get$rightDown().getAsBoolean()) {
                    GameLogic$Intf logic = main != null
                            ? main.get$nortavan$Main$logic().get() : null;
                    if (logic != null) {
                        logic.pressedRight();
                    }
                }
                if (kb != null && kb.get$leftDown().getAsBoolean()) {
                    GameLogic$Intf logic = main != null
                            ? main.get$nortavan$Main$logic().get() : null;
                    if (logic != null) {
                        logic.pressedLeft();
                    }
                }
                if (kb != null && kb.get$upDown().getAsBoolean()) {
                    GameLogic$Intf logic = main != null
                            ? main.get$nortavan$Main$logic().get() : null;
                    if (logic != null) {
                        logic.pressedUp();
                    }
                }
                if (kb != null && kb.get$downDown().getAsBoolean()) {
                    GameLogic$Intf logic = main != null
                            ? main.get$nortavan$Main$logic().get() : null;
                    if (logic != null) {
                        logic.pressedDown();
                    }
                }
                if (kb != null && kb.get$spaceDown().getAsBoolean()) {
                    GameLogic$Intf logic = main != null
                            ? main.get$nortavan$Main$logic().get() : null;
                    if (logic != null) {
                        logic.pressedSpace();
                    }
                }
                return;
            }
        }
    }

    @Public
    public static String getLevel$impl(Main$Intf receiver$) {
        // For level 2 this returns __DIR__ followed by "levels/Level2.xml".
        return String.format("%slevels/Level%s.xml", $__DIR__, Integer.valueOf(receiver$.get$level().getAsInt()));
    }

    @ScriptPrivate
    public static MasterBlock$Intf getCellImage$impl(Main$Intf receiver$, int x, int y) {
        int cell = 0;
        BufferedImage img = null;
        int yoff = 0;
        // With no grid, cell is 0 and img below is null, so the null-image block is returned.
        cell = receiver$.get$grid().get() != null ? receiver$.get$grid().get().getCell(x, y) : 0;
        if (cell == GameGrid.EMPTY) {
            MasterBlock$Intf emptyBlock = new MasterBlock(true);
            emptyBlock.get$image().setFromLiteral(null);
            emptyBlock.initialize$();
            return emptyBlock;
        }
        img = receiver$.get$grid().get() != null ? receiver$.get$grid().get().getBlockImage(cell, 1.0)
                : null;
        yoff = receiver$.get$grid().get() != null ? receiver$.get$grid().get().getBlockYOffset(cell) : 0;
        if (img == null) {
            MasterBlock$Intf missingImageBlock = new MasterBlock(true);
            missingImageBlock.get$image().setFromLiteral(null);
            missingImageBlock.initialize$();
            return missingImageBlock;
        }
        MasterBlock$Intf block = new MasterBlock(true);
        block.get$image().setFromLiteral(Image.fromBufferedImage(img));
        block.get$yoffset().setAsIntFromLiteral(yoff);
        block.initialize$();
        return block;
    }

    @Public
    public static void rebuildScreen$impl(Main$Intf receiver$) {
        // When the screen group is null, the views go into a new variable that nothing displays.
        SequenceVariable screenContent = receiver$.get$screen().get() != null
                ? receiver$.get$screen().get().get$content()
                : SequenceVariable.make(Node$Intf.class, Sequences.emptySequence(Node$Intf.class));
        SequenceBuilder<ImageView$Intf> viewsBuilder = new SequenceBuilder(TypeInfo.getTypeInfo());
        // Sequences.range includes both ends, so 0 to height-1 covers each row once. A height of 0
        // gives range(0, -1), which yields no rows.
        for (Iterator rows = Sequences.forceNonNull(Integer.class,
                Sequences.range(0,
                (receiver$.get$grid().get() != null ? receiver$.get$grid().get().getHeight() : 0) - 1))
                .iterator(); rows.hasNext();) {
            Integer rowValue = (Integer) rows.next();
            int y = rowValue;
            for (Iterator columns = Sequences.forceNonNull(Integer.class,
                    Sequences.range(0,
                    (receiver$.get$grid().get() != null ? receiver$.get$grid().get().getWidth() : 0) - 1))
                    .iterator(); columns.hasNext();) {
                Integer columnValue = (Integer) columns.next();
                int x = columnValue;
                MasterBlock$Intf block = null;
                // Cell (2, 3) lands at translateX 2 * 57 = 114 and translateY 3 * 46 = 138, plus
                // the block's yoffset.
                block = receiver$.getCellImage(x, y);
                ImageView$Intf view = new ImageView(true);
                view.get$translateX().setAsDoubleFromLiteral(x * $BLOCK_WIDTH.getAsInt());
                view.get$translateY()
                        .setAsDoubleFromLiteral(y * $BLOCK_HEIGHT.getAsInt()
                        + (block != null ? block.get$yoffset().getAsInt() : 0));
                view.get$image().setFromLiteral(block != null ? block.get$image().get() : null);
                view.initialize$();
                // Row-major order means each later row is drawn over the row above it, which
                // matters for blocks whose yoffset makes them overlap.
                viewsBuilder.add(view);
            }
        }
        // Replaces the whole content rather than appending, so calling it again discards the
        // previous views.
        screenContent.setAsSequence(viewsBuilder.toSequence());
    }

    @Def
    @ScriptPrivate
    public boolean get$nortavan$Main$DEBUG() {
        return $nortavan$Main$DEBUG;
    }

    @Def
    @ScriptPrivate
    public boolean set$nortavan$Main$DEBUG(boolean value) {
        $nortavan$Main$DEBUG = value;
        return value;
    }

    @Public
    public ObjectVariable<GameGrid> get$grid() {
        return $grid;
    }

    @Public
    public ObjectVariable<Player$Intf> get$player() {
        return $player;
    }

    @ScriptPrivate
    public ObjectVariable<GameLogic$Intf> get$nortavan$Main$logic() {
        return $nortavan$Main$logic;
    }

    @Public
    public IntVariable get$level() {
        return $level;
    }

    @Public
    public IntVariable get$MAX_LEVEL() {
        return $MAX_LEVEL;
    }

    @Public
    public ObjectVariable<Group$Intf> get$screen() {
        return $screen;
    }

    @ScriptPrivate
    public Text$Intf get$nortavan$Main$wonText() {
        return $nortavan$Main$wonText;
    }

    /**
     * Clearing the flag before storing means initialize$ will not replace a node assigned
     * beforehand.
     */
    @ScriptPrivate
    public Text$Intf set$nortavan$Main$wonText(Text$Intf value) {
        $nortavan$Main$wonText$needs_default$ = false;
        $nortavan$Main$wonText = value;
        return value;
    }

    @ScriptPrivate
    public Text$Intf get$nortavan$Main$wonGameText() {
        return $nortavan$Main$wonGameText;
    }

    @ScriptPrivate
    public Text$Intf set$nortavan$Main$wonGameText(Text$Intf value) {
        $nortavan$Main$wonGameText$needs_default$ = false;
        $nortavan$Main$wonGameText = value;
        return value;
    }

    @ScriptPrivate
    public Text$Intf get$nortavan$Main$levelDisplay() {
        return $nortavan$Main$levelDisplay;
    }

    @ScriptPrivate
    public Text$Intf set$nortavan$Main$levelDisplay(Text$Intf value) {
        $nortavan$Main$levelDisplay$needs_default$ = false;
        $nortavan$Main$levelDisplay = value;
        return value;
    }

    @Public
    public DoubleVariable get$levelSpinnerRotate() {
        return $levelSpinnerRotate;
    }

    @Public
    public ObjectVariable<Rectangle$Intf> get$levelSpinner() {
        return $levelSpinner;
    }

    @ScriptPrivate
    public Rectangle$Intf get$nortavan$Main$overlay() {
        return $nortavan$Main$overlay;
    }

    @ScriptPrivate
    public Rectangle$Intf set$nortavan$Main$overlay(Rectangle$Intf value) {
        $nortavan$Main$overlay$needs_default$ = false;
        $nortavan$Main$overlay = value;
        return value;
    }

    /**
     * Called by initialize$ without checking whether a value was set first.
     */
    public static void applyDefaults$nortavan$Main$DEBUG(Main$Intf receiver$) {
        receiver$.set$nortavan$Main$DEBUG(false);
    }

    public static void applyDefaults$grid(Main$Intf receiver$) {
        receiver$.get$grid().setDefault();
    }

    public static void applyDefaults$player(Main$Intf receiver$) {
        receiver$.get$player().setDefault();
    }

    public static void applyDefaults$nortavan$Main$logic(Main$Intf receiver$) {
        receiver$.get$nortavan$Main$logic().setDefault();
    }

    /**
     * Applied before levelDisplay's default, so the bound label starts as "Level 1".
     */
    public static void applyDefaults$level(Main$Intf receiver$) {
        receiver$.get$level().setAsInt(1);
    }

    public static void applyDefaults$MAX_LEVEL(Main$Intf receiver$) {
        receiver$.get$MAX_LEVEL().setAsInt(2);
    }

    /**
     * Starts empty. rebuildScreen fills it later.
     */
    public static void applyDefaults$screen(Main$Intf receiver$) {
        ObjectVariable screenVar = receiver$.get$screen();
        Group$Intf screenGroup = new Group(true);
        screenGroup.initialize$();
        screenVar.set(screenGroup);
    }

    /**
     * White, 50 px message at (60, 100). Its visibility is bound to logic.won and reads false
     * while no logic is set. Because the binding follows the logic variable, it still works after
     * userInit$ assigns GameLogic later in initialize$.
     */
    public static void applyDefaults$nortavan$Main$wonText(Main$Intf receiver$) {
        Text$Intf text = new Text(true);
        text.get$x().setAsDoubleFromLiteral(60.0);
        text.get$y().setAsDoubleFromLiteral(100.0);
        text.get$fill().setFromLiteral(Color.$WHITE.get());
        text.get$content().setFromLiteral("You completed this level!!!");
        ObjectVariable fontVar = text.get$font();
        Font$Intf font = new Font(true);
        font.get$javafx$scene$text$Font$size().setAsDoubleFromLiteral(50.0);
        font.initialize$();
        fontVar.setFromLiteral(font);
        text.get$visible()
                .bindFromLiteral(BoundOperators.makeBoundSelect(false, receiver$.get$nortavan$Main$logic(),
                new Function1<BooleanLocation, GameLogic$Intf>() {
            public BooleanLocation invoke(GameLogic$Intf logic) {
                return logic.get$won();
            }
        }));
        text.initialize$();
        receiver$.set$nortavan$Main$wonText(text);
    }

    /**
     * Same pattern as wonText, but bound to logic.wonGame and drawn in black at 60 px from (200,
     * 100).
     */
    public static void applyDefaults$nortavan$Main$wonGameText(Main$Intf receiver$) {
        Text$Intf text = new Text(true);
        text.get$x().setAsDoubleFromLiteral(200.0);
        text.get$y().setAsDoubleFromLiteral(100.0);
        text.get$fill().setFromLiteral(Color.$BLACK.get());
        text.get$content().setFromLiteral("You Won The Game!!!");
        ObjectVariable fontVar = text.get$font();
        Font$Intf font = new Font(true);
        font.get$javafx$scene$text$Font$size().setAsDoubleFromLiteral(60.0);
        font.initialize$();
        fontVar.setFromLiteral(font);
        text.get$visible()
                .bindFromLiteral(BoundOperators.makeBoundSelect(false, receiver$.get$nortavan$Main$logic(),
                new Function1<BooleanLocation, GameLogic$Intf>() {
            public BooleanLocation invoke(GameLogic$Intf logic) {
                return logic.get$wonGame();
            }
        }));
        text.initialize$();
        receiver$.set$nortavan$Main$wonGameText(text);
    }

    /**
     * Content is a binding that depends only on level. Level 3, for example, shows "Level 3", and
     * the text updates whenever level changes.
     */
    public static void applyDefaults$nortavan$Main$levelDisplay(Main$Intf receiver$) {
        Text$Intf text = new Text(true);
        text.get$x().setAsDoubleFromLiteral(10.0);
        text.get$y().setAsDoubleFromLiteral(30.0);
        text.get$fill().setFromLiteral(Color.$WHITE.get());
        text.get$content()
                .bindFromLiteral(ObjectVariable.make(null, false, new ObjectBindingExpression<String>() {
            private IntLocation level = receiver$.get$level();

            protected Location[] getStaticDependents() {
                return new Location[]{level};
            }

            @Override
            public String computeValue() {
                return String.format("Level %s", Integer.valueOf(level.getAsInt()));
            }
        }, new Location[0]));
        ObjectVariable fontVar = text.get$font();
        Font$Intf font = new Font(true);
        font.get$javafx$scene$text$Font$size().setAsDoubleFromLiteral(40.0);
        font.initialize$();
        fontVar.setFromLiteral(font);
        text.initialize$();
        receiver$.set$nortavan$Main$levelDisplay(text);
    }

    public static void applyDefaults$levelSpinnerRotate(Main$Intf receiver$) {
        receiver$.get$levelSpinnerRotate().setAsDouble(0.0);
    }

    /**
     * White 100 by 100 square, hidden at first, spanning -50 to 50 on both axes, so its centre is
     * at its local origin. The Rotate pivot (0,0) therefore spins it about its centre.
     */
    public static void applyDefaults$levelSpinner(Main$Intf receiver$) {
        ObjectVariable spinnerVar = receiver$.get$levelSpinner();
        Rectangle$Intf spinner = new Rectangle(true);
        spinner.get$x().setAsDoubleFromLiteral(-50.0);
        spinner.get$y().setAsDoubleFromLiteral(-50.0);
        spinner.get$width().setAsDoubleFromLiteral(100.0);
        spinner.get$height().setAsDoubleFromLiteral(100.0);
        spinner.get$fill().setFromLiteral(Color.$WHITE.get());
        spinner.get$visible().setAsBooleanFromLiteral(false);
        SequenceVariable spinnerTransforms = spinner.get$transforms();
        BoundSequenceBuilder<Transform$Intf> transformsBuilder = new BoundSequenceBuilder(Transform$Intf.class);
        // Centered horizontally on the 13-block-wide screen
        transformsBuilder.add(ObjectVariable.make(null, false, new ObjectBindingExpression<Translate$Intf>() {
            // Integer arithmetic: 13 * 57 = 741, and 741 / 2 = 370. This places the square's
            // centre at x=370, y=250.
            private DoubleLocation translateX = Locations.asDoubleLocation(BoundOperators.divide_ii(BoundOperators.times_ii(IntConstant.make(13),
                    Main.$BLOCK_WIDTH), IntConstant.make(2)));
            private DoubleLocation translateY = DoubleConstant.make(250.0);

            protected Location[] getStaticDependents() {
                return new Location[]{translateX, translateY};
            }

            @Override
            public Translate$Intf computeValue() {
                return Transform.translate(translateX.getAsDouble(), translateY.getAsDouble());
            }
        }, new Location[0]));
        // Depends on levelSpinnerRotate, so each change to that angle produces a new Rotate.
        transformsBuilder.add(ObjectVariable.make(null, false, new ObjectBindingExpression<Rotate$Intf>() {
            private DoubleLocation angle = receiver$.get$levelSpinnerRotate();
            private DoubleLocation pivotX = DoubleConstant.make(0.0);
            private DoubleLocation pivotY = DoubleConstant.make(0.0);

            protected Location[] getStaticDependents() {
                return new Location[]{angle, pivotX, pivotY};
            }

            @Override
            public Rotate$Intf computeValue() {
                return Transform.rotate(angle.getAsDouble(), pivotX.getAsDouble(), pivotY.getAsDouble());
            }
        }, new Location[0]));
        // Bound rather than assigned, so the transform list follows its dependencies.
        spinnerTransforms.bindFromLiteral(transformsBuilder.toSequence());
        spinner.initialize$();
        spinnerVar.set(spinner);
    }

    /**
     * Sized from the grid at initialization. A 13 by 13 grid gives 741 by 598, the same as the
     * window. The zero-alpha fill makes it invisible while it remains a filled shape that can take
     * focus and key input.
     */
    public static void applyDefaults$nortavan$Main$overlay(Main$Intf receiver$) {
        Rectangle$Intf overlayRect = new Rectangle(true);
        overlayRect.get$width()
                .setAsDoubleFromLiteral((receiver$.get$grid().get() != null
                ? receiver$.get$grid().get().getWidth() : 0) * $BLOCK_WIDTH.getAsInt());
        overlayRect.get$height()
                .setAsDoubleFromLiteral((receiver$.get$grid().get() != null
                ? receiver$.get$grid().get().getHeight() : 0) * $BLOCK_HEIGHT.getAsInt());
        overlayRect.get$fill().setFromLiteral(Color.rgb(255, 0, 0, 0.0));
        overlayRect.initialize$();
        receiver$.set$nortavan$Main$overlay(overlayRect);
    }

    /**
     * Defaults run in declaration order and only for values not set beforehand. level and logic
     * exist before the texts bind to them, and the grid is read by the overlay default. userInit$
     * runs after every default, and InitHelper.finish completes the listed variables last.
     */
    public void initialize$() {
        addTriggers$(this);
        applyDefaults$nortavan$Main$DEBUG(this);
        if ($grid.needDefault()) {
            applyDefaults$grid(this);
        }
        if ($player.needDefault()) {
            applyDefaults$player(this);
        }
        if ($nortavan$Main$logic.needDefault()) {
            applyDefaults$nortavan$Main$logic(this);
        }
        if ($level.needDefault()) {
            applyDefaults$level(this);
        }
        if ($MAX_LEVEL.needDefault()) {
            applyDefaults$MAX_LEVEL(this);
        }
        if ($screen.needDefault()) {
            applyDefaults$screen(this);
        }
        if ($nortavan$Main$wonText$needs_default$) {
            applyDefaults$nortavan$Main$wonText(this);
        }
        if ($nortavan$Main$wonGameText$needs_default$) {
            applyDefaults$nortavan$Main$wonGameText(this);
        }
        if ($nortavan$Main$levelDisplay$needs_default$) {
            applyDefaults$nortavan$Main$levelDisplay(this);
        }
        if ($levelSpinnerRotate.needDefault()) {
            applyDefaults$levelSpinnerRotate(this);
        }
        if ($levelSpinner.needDefault()) {
            applyDefaults$levelSpinner(this);
        }
        if ($nortavan$Main$overlay$needs_default$) {
            applyDefaults$nortavan$Main$overlay(this);
        }
        userInit$(this);
        postInit$(this);
        // Only the variable-backed fields are passed here. The four plain Text and Rectangle
        // fields are not.
        InitHelper.finish(new AbstractVariable[]{$grid, $player, $nortavan$Main$logic, $level, $MAX_LEVEL, $screen,
                $levelSpinnerRotate, $levelSpinner});
    }

    /**
     * Registers no triggers.
     */
    public static void addTriggers$(Main$Intf receiver$) {}

    @Public
    public String getLevel() {
        return getLevel$impl(this);
    }

    @ScriptPrivate
    public MasterBlock$Intf getCellImage(int x, int y) {
        return getCellImage$impl(this, x, y);
    }

    @Public
    public void rebuildScreen() {
        rebuildScreen$impl(this);
    }

    /**
     * Initializes immediately, so the grid cannot be supplied first. The overlay then takes its
     * size from whatever the grid holds at that point.
     */
    public Main() {
        this(false);
        initialize$();
    }

    /**
     * Leaves every default unapplied. The caller must set any variables it needs and then call
     * initialize$ once.
     */
    public Main(boolean dummy) {}

    /**
     * The player is created first so that GameLogic can be given it. GameLogic receives the
     * current grid and player objects, not their variables, so later reassigning grid or player on
     * Main would not reach it.
     */
    public static void userInit$(Main$Intf receiver$) {
        ObjectVariable playerVar = receiver$.get$player();
        Player$Intf playerObject = new Player(true);
        playerObject.get$main().setFromLiteral(receiver$);
        playerObject.initialize$();
        playerVar.set(playerObject);
        ObjectVariable logicVar = receiver$.get$nortavan$Main$logic();
        GameLogic$Intf logicObject = new GameLogic(true);
        logicObject.get$main().setFromLiteral(receiver$);
        logicObject.get$grid().setFromLiteral(receiver$.get$grid().get());
        // Reads the player stored just above, so these two steps must stay in this order.
        logicObject.get$player().setFromLiteral(receiver$.get$player().get());
        logicObject.initialize$();
        logicVar.set(logicObject);
    }

    /**
     * Performs no post-initialization work.
     */
    public static void postInit$(Main$Intf receiver$) {}

    /**
     * Passes this class and the raw arguments to the runtime's Entry.start.
     */
    public static void main(String[] args) throws Throwable {
        Entry.start(Main.class, args);
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable, checked or not, be thrown
     * without being declared. The declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
