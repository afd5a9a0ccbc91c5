/*
 * Draws a game character on a grid of blocks, with an optional block carried above its head, and
 * animates it between cells. Every routine that changes the position first updates the logical
 * grid position (personX, personY) and then drives the pixel position (realX, realY) with a
 * Timeline. realX and realY move the character group. The held-block image is placed at realX plus
 * blockOffsetX and at realY minus one block height plus blockOffsetY, so pickupBlock and dropBlock
 * move the block only by animating those two offsets. Each Timeline sets isAnimating true in its
 * first frame and false in its last animated frame. Callers chain steps through the callbacks.
 */
package nortavan;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.InitHelper;
import com.sun.javafx.runtime.NoMainException;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.AbstractVariable;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.BoundOperators;
import com.sun.javafx.runtime.location.DoubleConstant;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.IntChangeListener;
import com.sun.javafx.runtime.location.IntConstant;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectBindingExpression;
import com.sun.javafx.runtime.location.ObjectConstant;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.SequenceBuilder;

import javafx.animation.Interpolator;
import javafx.animation.KeyFrame;
import javafx.animation.KeyFrame$Intf;
import javafx.animation.KeyValue;
import javafx.animation.KeyValue$Intf;
import javafx.animation.Timeline;
import javafx.animation.Timeline$Intf;
import javafx.lang.Duration;
import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Group$Intf;
import javafx.scene.Node$Intf;
import javafx.scene.image.Image;
import javafx.scene.image.Image$Intf;
import javafx.scene.image.ImageView;
import javafx.scene.image.ImageView$Intf;

@Public
public class Player extends CustomNode
    implements Player$Intf, FXObject
{

    /**
     * Reference to the game object. getBlockImage reads its grid to turn a block id into a
     * picture. The default comes from setDefault, so this may be unset, and then no block image is
     * produced.
     */
    @SourceName("main")
    @Public
    public final ObjectVariable<Main$Intf> $main;
    @Public
    public ObjectVariable<Main$Intf> get$main() {
        return $main;
    }
    /**
     * Logical grid column. walkTo and jumpTo overwrite it before their animation starts, so any
     * code reading it mid-animation sees the destination rather than the column the sprite is
     * drawn at. The default is 0.
     */
    @SourceName("personX")
    @Public
    public final IntVariable $personX;
    @Public
    public IntVariable get$personX() {
        return $personX;
    }
    /**
     * Logical grid row, defaulting to 1. pickupBlock binds its realY key values to this row times
     * BLOCK_HEIGHT, so the bounce happens in place at the current row.
     */
    @SourceName("personY")
    @Public
    public final IntVariable $personY;
    @Public
    public IntVariable get$personY() {
        return $personY;
    }
    /**
     * Id of the block being carried. GameGrid.EMPTY means nothing is carried: getBlockImage then
     * returns null and the held-block view shows nothing. pickupBlock sets it in its first frame
     * and dropBlock resets it in its last frame.
     */
    @SourceName("block")
    @Public
    public final IntVariable $block;
    @Public
    public IntVariable get$block() {
        return $block;
    }
    /**
     * Facing direction, holding the value of RIGHT (1) or LEFT (-1). It is used both to pick the
     * sprite and as a sign: BLOCK_WIDTH times this value gives the side offset of a block being
     * lifted or set down.
     */
    @SourceName("personDirection")
    @Public
    public final IntVariable $personDirection;
    @Public
    public IntVariable get$personDirection() {
        return $personDirection;
    }
    /**
     * Pixel x of the character. It is bound into the group's translateX and into the held block's
     * x, so animating this one value moves the sprite and any carried block together.
     */
    @SourceName("realX")
    @ScriptPrivate
    public final DoubleVariable $nortavan$Player$realX;
    @ScriptPrivate
    public DoubleVariable get$nortavan$Player$realX() {
        return $nortavan$Player$realX;
    }
    /**
     * Pixel y of the character. It is bound into the group's translateY and into the held block's
     * y. jumpTo and pickupBlock push it briefly away from cell alignment to make a bounce.
     */
    @SourceName("realY")
    @ScriptPrivate
    public final DoubleVariable $nortavan$Player$realY;
    @ScriptPrivate
    public DoubleVariable get$nortavan$Player$realY() {
        return $nortavan$Player$realY;
    }
    /**
     * True while one of the Timelines is between its first frame and its last animated frame.
     * placeAt does not touch it. Callers can poll it to refuse new moves while one is running.
     */
    @SourceName("isAnimating")
    @Public
    public final BooleanVariable $isAnimating;
    @Public
    public BooleanVariable get$isAnimating() {
        return $isAnimating;
    }
    /**
     * Horizontal shift of the held-block image from realX. It is 0 when the block sits directly
     * over the character, and plus or minus BLOCK_WIDTH when it sits in the neighbouring cell on
     * the facing side.
     */
    @SourceName("blockOffsetX")
    @ScriptPrivate
    public final DoubleVariable $nortavan$Player$blockOffsetX;
    @ScriptPrivate
    public DoubleVariable get$nortavan$Player$blockOffsetX() {
        return $nortavan$Player$blockOffsetX;
    }
    /**
     * Vertical shift added to (realY minus BLOCK_HEIGHT). A value of 0 puts the block one block
     * height above the character. A value of BLOCK_HEIGHT puts it level with the character, which
     * is where pickupBlock starts and dropBlock ends.
     */
    @SourceName("blockOffsetY")
    @ScriptPrivate
    public final DoubleVariable $nortavan$Player$blockOffsetY;
    @ScriptPrivate
    public DoubleVariable get$nortavan$Player$blockOffsetY() {
        return $nortavan$Player$blockOffsetY;
    }
    /**
     * The left-facing sprite is a plain field rather than a bindable variable. Whether it has been
     * set is therefore tracked by the separate needs_default flag below, not by needDefault().
     */
    @SourceName("leftImage")
    @ScriptPrivate
    public Image$Intf $nortavan$Player$leftImage = null;
    @ScriptPrivate
    public Image$Intf get$nortavan$Player$leftImage() {
        return $nortavan$Player$leftImage;
    }
    /**
     * Setting the image clears the flag, so an image supplied before initialize$ runs is kept
     * instead of being replaced by the default file.
     */
    @ScriptPrivate
    public Image$Intf set$nortavan$Player$leftImage(Image$Intf value) {
        $nortavan$Player$leftImage$needs_default$ = false;
        return $nortavan$Player$leftImage = value;
    }
    /**
     * Stays true until the setter runs. initialize$ reads it to decide whether to load the default
     * left image.
     */
    public boolean $nortavan$Player$leftImage$needs_default$ = true;
    @SourceName("rightImage")
    @ScriptPrivate
    public Image$Intf $nortavan$Player$rightImage = null;
    @ScriptPrivate
    public Image$Intf get$nortavan$Player$rightImage() {
        return $nortavan$Player$rightImage;
    }
    /**
     * Same contract as the left image setter: an explicit value wins over the default loaded in
     * initialize$.
     */
    @ScriptPrivate
    public Image$Intf set$nortavan$Player$rightImage(Image$Intf value) {
        $nortavan$Player$rightImage$needs_default$ = false;
        return $nortavan$Player$rightImage = value;
    }
    public boolean $nortavan$Player$rightImage$needs_default$ = true;
    /**
     * Location of this class, filled in by the static initializer.
     */
    @SourceName("__FILE__")
    @ScriptPrivate
    @Static
    public static String $__FILE__;
    /**
     * Directory derived from __FILE__. The default image URLs are built by concatenating it
     * directly with a relative path, so it must end with a separator for those URLs to resolve.
     */
    @SourceName("__DIR__")
    @ScriptPrivate
    @Static
    public static String $__DIR__;
    /**
     * Holds 1, set in the static initializer. It is the default personDirection, and any direction
     * other than LEFT selects the right-facing sprite.
     */
    @SourceName("RIGHT")
    @Def
    @Public
    @Static
    public final static IntVariable $RIGHT;
    /**
     * Holds -1, so multiplying BLOCK_WIDTH by the direction places side offsets to the left.
     * getPersonImage compares against it.
     */
    @SourceName("LEFT")
    @Def
    @Public
    @Static
    public final static IntVariable $LEFT;
    
    /**
     * Moves one step in 200 ms. The character starts at the old cell's pixels, slides linearly to
     * the new cell, clears isAnimating at 200 ms, and runs the callback at 201 ms. Example, with
     * BLOCK_WIDTH of 32, going from column 2 to column 3: realX is set to 64 at 0 ms and reaches
     * 96 at 200 ms.
     */
    @Public
    public static void walkTo$impl(final Player$Intf receiver, int nx, int ny, final Function0<Void> callback) {
        // The old position is copied into fresh IntVariables before personX and personY are
        // overwritten. The start key values are bound to these copies, and nothing changes them
        // afterwards, so they keep describing the starting cell.
        final IntVariable opx = IntVariable.make();
        final IntVariable opy = IntVariable.make();
        Timeline$Intf anim = null;
        opx.setAsInt(receiver.get$personX().getAsInt());
        opy.setAsInt(receiver.get$personY().getAsInt());
        
        // The logical position jumps to the destination at once. Only the drawn position lags
        // behind, through realX and realY.
        receiver.get$personX().setAsInt(nx);
        receiver.get$personY().setAsInt(ny);
        
        // The true argument creates the Timeline without initializing it. Its key frames must be
        // filled in before anim.initialize$() and play(), which come after the block.
        anim = new Timeline(true);
        {
            final Timeline$Intf timeline = anim;
            final SequenceVariable keyFrames = timeline.get$keyFrames();
            // Frames are collected in a builder and assigned to keyFrames once, at the end. They
            // are added in ascending time order.
            final SequenceBuilder<KeyFrame$Intf> frameBuilder = new SequenceBuilder<KeyFrame$Intf>(TypeInfo.getTypeInfo());
            {
                final KeyFrame$Intf startFrame = new KeyFrame(true);
                {
                    // The start frame, at 0 ms, snaps the pixel position to the old cell. Any
                    // leftover offset from an earlier move is therefore replaced when playback
                    // begins.
                    startFrame.get$time().setFromLiteral(Duration.valueOf(0));
                    final SequenceVariable startValues = startFrame.get$values();
                    final SequenceBuilder<KeyValue$Intf> startValuesBuilder = new SequenceBuilder<KeyValue$Intf>(TypeInfo.getTypeInfo());
                    {
                        final KeyValue$Intf startX = new KeyValue(true);
                        {
                            // The target is a Pointer to the player's own realX, so the Timeline
                            // writes straight into the variable that the rendered group's
                            // translateX is bound to.
                            startX.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$realX()));
                            
                            {
                                // The value is opx times BLOCK_WIDTH as a bound expression.
                                // Because opx is never changed again, this evaluates to the old
                                // column's left edge in pixels.
                                startX.get$value().bindFromLiteral(Locations.upcast(Integer.class, BoundOperators.times_ii(opx, Main.$BLOCK_WIDTH)));
                            }
                        }
                        // Each KeyValue is initialized after its target and value are set, and
                        // only then added to its frame.
                        startX.initialize$();
                        startValuesBuilder.add(startX);
                    }
                    {
                        final KeyValue$Intf startY = new KeyValue(true);
                        {
                            startY.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$realY()));
                            
                            {
                                startY.get$value().bindFromLiteral(Locations.upcast(Integer.class, BoundOperators.times_ii(opy, Main.$BLOCK_HEIGHT)));
                            }
                        }
                        startY.initialize$();
                        startValuesBuilder.add(startY);
                    }
                    
                    startValues.setAsSequenceFromLiteral(startValuesBuilder.toSequence());
                    
                    // The start action raises isAnimating when playback reaches 0 ms, not when
                    // walkTo is called. The flag is still false between the call and the first
                    // pulse of the Timeline.
                    startFrame.get$action().setFromLiteral(new Function0<Void>() {
        @com.sun.javafx.runtime.annotation.Package() public void lambda() {{
                receiver.get$isAnimating().setAsBoolean(true);
            }
        }
        @Override() public Void invoke() {
            lambda();
            return null;
        }
    });
                }
                startFrame.initialize$();
                frameBuilder.add(startFrame);
            }
            {
                final KeyFrame$Intf endFrame = new KeyFrame(true);
                {
                    // The end frame is at 200 ms. Linear interpolation from the 0 ms frame gives
                    // constant speed across the whole step.
                    endFrame.get$time().setFromLiteral(Duration.valueOf(200));
                    final SequenceVariable endValues = endFrame.get$values();
                    final SequenceBuilder<KeyValue$Intf> endValuesBuilder = new SequenceBuilder<KeyValue$Intf>(TypeInfo.getTypeInfo());
                    {
                        final KeyValue$Intf endX = new KeyValue(true);
                        {
                            endX.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$realX()));
                            
                            {
                                // The destination column is wrapped in a new IntVariable so it can
                                // take part in a bound product. A later change to personX does not
                                // affect this target.
                                endX.get$value().bindFromLiteral(Locations.upcast(Integer.class, BoundOperators.times_ii(IntVariable.make(nx), Main.$BLOCK_WIDTH)));
                            }
                            
                            endX.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        endX.initialize$();
                        endValuesBuilder.add(endX);
                    }
                    {
                        final KeyValue$Intf endY = new KeyValue(true);
                        {
                            endY.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$realY()));
                            
                            {
                                endY.get$value().bindFromLiteral(Locations.upcast(Integer.class, BoundOperators.times_ii(IntVariable.make(ny), Main.$BLOCK_HEIGHT)));
                            }
                            
                            endY.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        endY.initialize$();
                        endValuesBuilder.add(endY);
                    }
                    
                    endValues.setAsSequenceFromLiteral(endValuesBuilder.toSequence());
                    
                    // Clearing isAnimating here, at 200 ms, means the flag is already false when
                    // the 201 ms callback runs. The callback can therefore start another move at
                    // once.
                    endFrame.get$action().setFromLiteral(new Function0<Void>() {
        @com.sun.javafx.runtime.annotation.Package() public void lambda() {{
                receiver.get$isAnimating().setAsBoolean(false);
            }
        }
        @Override() public Void invoke() {
            lambda();
            return null;
        }
    });
                }
                endFrame.initialize$();
                frameBuilder.add(endFrame);
            }
            {
                final KeyFrame$Intf callbackFrame = new KeyFrame(true);
                {
                    // The callback gets a frame of its own one millisecond after the end frame.
                    // Its action runs after the end frame's action and after realX and realY hold
                    // their final values.
                    callbackFrame.get$time().setFromLiteral(Duration.valueOf(201));
                    
                    callbackFrame.get$action().setFromLiteral(callback);
                }
                callbackFrame.initialize$();
                frameBuilder.add(callbackFrame);
            }
            
            keyFrames.setAsSequenceFromLiteral(frameBuilder.toSequence());
        }
        // Initializes the Timeline only after keyFrames is assigned, then starts playback. walkTo
        // returns immediately and does not wait for the animation.
        anim.initialize$();
        if (anim != null) {
            anim.play();
        }
    }
    @Public
    public static void placeAt$impl(final Player$Intf receiver, int nx, int ny) {
        receiver.get$nortavan$Player$realX().setAsDouble(nx * Main.$BLOCK_WIDTH.getAsInt());
        receiver.get$nortavan$Player$realY().setAsDouble(ny * Main.$BLOCK_HEIGHT.getAsInt());
        {
            receiver.get$personX().setAsInt(nx);
            receiver.get$personY().setAsInt(ny);
        }
    }
    /**
     * A hop to a new cell over 350 ms. realY dips 10 px by 100 ms, then travels to 10 px short of
     * the target row by 250 ms while realX stays put, and then both settle on the target at 350
     * ms. The callback fires at 351 ms. Example, with BLOCK_HEIGHT of 32, going from row 3 to row
     * 2: realY goes 96, 106, 54, 64.
     */
    @Public
    public static void jumpTo$impl(final Player$Intf receiver, int nx, int ny, final Function0<Void> callback) {
        // As in walkTo, the old cell is copied into IntVariables before the logical position is
        // replaced, so the frames that refer to the starting cell stay fixed.
        final IntVariable opx = IntVariable.make();
        final IntVariable opy = IntVariable.make();
        Timeline$Intf anim = null;
        opx.setAsInt(receiver.get$personX().getAsInt());
        opy.setAsInt(receiver.get$personY().getAsInt());
        
        // The logical position becomes the destination before any frame plays.
        receiver.get$personX().setAsInt(nx);
        receiver.get$personY().setAsInt(ny);
        
        anim = new Timeline(true);
        {
            final Timeline$Intf timeline = anim;
            final SequenceVariable keyFrames = timeline.get$keyFrames();
            final SequenceBuilder<KeyFrame$Intf> frameBuilder = new SequenceBuilder<KeyFrame$Intf>(TypeInfo.getTypeInfo());
            {
                // The start frame pins both pixel coordinates to the old cell and raises
                // isAnimating, in the same way as walkTo.
                final KeyFrame$Intf startFrame = new KeyFrame(true);
                {
                    startFrame.get$time().setFromLiteral(Duration.valueOf(0));
                    final SequenceVariable startValues = startFrame.get$values();
                    final SequenceBuilder<KeyValue$Intf> startValuesBuilder = new SequenceBuilder<KeyValue$Intf>(TypeInfo.getTypeInfo());
                    {
                        final KeyValue$Intf startX = new KeyValue(true);
                        {
                            startX.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$realX()));
                            
                            {
                                startX.get$value().bindFromLiteral(Locations.upcast(Integer.class, BoundOperators.times_ii(opx, Main.$BLOCK_WIDTH)));
                            }
                        }
                        startX.initialize$();
                        startValuesBuilder.add(startX);
                    }
                    {
                        final KeyValue$Intf startY = new KeyValue(true);
                        {
                            startY.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$realY()));
                            
                            {
                                startY.get$value().bindFromLiteral(Locations.upcast(Integer.class, BoundOperators.times_ii(opy, Main.$BLOCK_HEIGHT)));
                            }
                        }
                        startY.initialize$();
                        startValuesBuilder.add(startY);
                    }
                    
                    startValues.setAsSequenceFromLiteral(startValuesBuilder.toSequence());
                    
                    startFrame.get$action().setFromLiteral(new Function0<Void>() {
        @com.sun.javafx.runtime.annotation.Package() public void lambda() {{
                receiver.get$isAnimating().setAsBoolean(true);
            }
        }
        @Override() public Void invoke() {
            lambda();
            return null;
        }
    });
                }
                startFrame.initialize$();
                frameBuilder.add(startFrame);
            }
            {
                final KeyFrame$Intf riseFrame = new KeyFrame(true);
                {
                    // The rise frame carries only a realY value. realX keeps its 0 ms value until
                    // the 250 ms frame, which also names opx, so no horizontal movement happens
                    // before 250 ms.
                    riseFrame.get$time().setFromLiteral(Duration.valueOf(100));
                    final SequenceVariable riseValues = riseFrame.get$values();
                    final SequenceBuilder<KeyValue$Intf> riseBuilder = new SequenceBuilder<KeyValue$Intf>(TypeInfo.getTypeInfo());
                    {
                        final KeyValue$Intf riseY = new KeyValue(true);
                        {
                            riseY.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$realY()));
                            
                            {
                                // The row is offset by plus 10 pixels. In scene coordinates y
                                // grows downward, so this is a short crouch below the old row:
                                // with opy of 3 and BLOCK_HEIGHT of 32 the value is 106.
                                riseY.get$value().bindFromLiteral(Locations.upcast(Integer.class, BoundOperators.plus_ii(BoundOperators.times_ii(opy, Main.$BLOCK_HEIGHT), IntConstant.make(10))));
                            }
                            
                            riseY.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        riseY.initialize$();
                        riseBuilder.add(riseY);
                    }
                    
                    riseValues.setAsSequenceFromLiteral(riseBuilder.toSequence());
                }
                riseFrame.initialize$();
                frameBuilder.add(riseFrame);
            }
            {
                final KeyFrame$Intf midFrame = new KeyFrame(true);
                {
                    // The middle frame, at 250 ms, repeats the old column for realX. The whole
                    // horizontal shift is therefore squeezed into the final 100 ms.
                    midFrame.get$time().setFromLiteral(Duration.valueOf(250));
                    final SequenceVariable midValues = midFrame.get$values();
                    final SequenceBuilder<KeyValue$Intf> midBuilder = new SequenceBuilder<KeyValue$Intf>(TypeInfo.getTypeInfo());
                    {
                        final KeyValue$Intf midX = new KeyValue(true);
                        {
                            midX.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$realX()));
                            
                            {
                                midX.get$value().bindFromLiteral(Locations.upcast(Integer.class, BoundOperators.times_ii(opx, Main.$BLOCK_WIDTH)));
                            }
                        }
                        midX.initialize$();
                        midBuilder.add(midX);
                    }
                    {
                        final KeyValue$Intf midY = new KeyValue(true);
                        {
                            midY.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$realY()));
                            
                            {
                                // This is the destination row minus 10 pixels, so the sprite
                                // overshoots upward before landing. With ny of 2 and BLOCK_HEIGHT
                                // of 32 the value is 54, against a final 64.
                                midY.get$value().bindFromLiteral(Locations.upcast(Integer.class, BoundOperators.minus_ii(BoundOperators.times_ii(IntVariable.make(ny), Main.$BLOCK_HEIGHT), IntConstant.make(10))));
                            }
                            
                            midY.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        midY.initialize$();
                        midBuilder.add(midY);
                    }
                    
                    midValues.setAsSequenceFromLiteral(midBuilder.toSequence());
                }
                midFrame.initialize$();
                frameBuilder.add(midFrame);
            }
            {
                final KeyFrame$Intf endFrame = new KeyFrame(true);
                {
                    // The end frame, at 350 ms, lands exactly on the target cell and clears
                    // isAnimating in its action.
                    endFrame.get$time().setFromLiteral(Duration.valueOf(350));
                    final SequenceVariable endValues = endFrame.get$values();
                    final SequenceBuilder<KeyValue$Intf> endValuesBuilder = new SequenceBuilder<KeyValue$Intf>(TypeInfo.getTypeInfo());
                    {
                        final KeyValue$Intf endX = new KeyValue(true);
                        {
                            endX.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$realX()));
                            
                            {
                                endX.get$value().bindFromLiteral(Locations.upcast(Integer.class, BoundOperators.times_ii(IntVariable.make(nx), Main.$BLOCK_WIDTH)));
                            }
                            
                            endX.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        endX.initialize$();
                        endValuesBuilder.add(endX);
                    }
                    {
                        final KeyValue$Intf endY = new KeyValue(true);
                        {
                            endY.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$realY()));
                            
                            {
                                endY.get$value().bindFromLiteral(Locations.upcast(Integer.class, BoundOperators.times_ii(IntVariable.make(ny), Main.$BLOCK_HEIGHT)));
                            }
                            
                            endY.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        endY.initialize$();
                        endValuesBuilder.add(endY);
                    }
                    
                    endValues.setAsSequenceFromLiteral(endValuesBuilder.toSequence());
                    
                    endFrame.get$action().setFromLiteral(new Function0<Void>() {
        @com.sun.javafx.runtime.annotation.Package() public void lambda() {{
                receiver.get$isAnimating().setAsBoolean(false);
            }
        }
        @Override() public Void invoke() {
            lambda();
            return null;
        }
    });
                }
                endFrame.initialize$();
                frameBuilder.add(endFrame);
            }
            {
                final KeyFrame$Intf callbackFrame = new KeyFrame(true);
                {
                    // The callback runs one millisecond after landing, so isAnimating is already
                    // false and the pixel position matches the new cell.
                    callbackFrame.get$time().setFromLiteral(Duration.valueOf(351));
                    
                    callbackFrame.get$action().setFromLiteral(callback);
                }
                callbackFrame.initialize$();
                frameBuilder.add(callbackFrame);
            }
            
            // Five frames are assigned in time order: 0, 100, 250, 350 and 351 ms.
            keyFrames.setAsSequenceFromLiteral(frameBuilder.toSequence());
        }
        anim.initialize$();
        if (anim != null) {
            anim.play();
        }
    }
    /**
     * Lifts a block from the neighbouring cell on the facing side to above the character over 350
     * ms. The block id is stored in the first frame. The held block moves from level beside the
     * character, up over its head with a slight overshoot, to its resting spot one block height
     * above. There is no callback, so the only sign that the lift has finished is isAnimating
     * going false at 350 ms.
     */
    @Public
    public static void pickupBlock$impl(final Player$Intf receiver, final int block) {
        // xo is the signed side offset. It is read once, so turning around during the animation
        // does not change where the block comes from.
        final IntVariable xo = IntVariable.make();
        Timeline$Intf anim = null;
        // With BLOCK_WIDTH of 32, facing RIGHT gives 32 and facing LEFT gives -32.
        xo.setAsInt(Main.$BLOCK_WIDTH.getAsInt() * receiver.get$personDirection().getAsInt());
        
        anim = new Timeline(true);
        {
            final Timeline$Intf timeline = anim;
            final SequenceVariable keyFrames = timeline.get$keyFrames();
            final SequenceBuilder<KeyFrame$Intf> frameBuilder = new SequenceBuilder<KeyFrame$Intf>(TypeInfo.getTypeInfo());
            {
                final KeyFrame$Intf startFrame = new KeyFrame(true);
                {
                    startFrame.get$time().setFromLiteral(Duration.valueOf(0));
                    final SequenceVariable startValues = startFrame.get$values();
                    final SequenceBuilder<KeyValue$Intf> startBuilder = new SequenceBuilder<KeyValue$Intf>(TypeInfo.getTypeInfo());
                    {
                        final KeyValue$Intf startOffsetX = new KeyValue(true);
                        {
                            // At 0 ms the block is drawn one cell to the side, at realX plus xo.
                            startOffsetX.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$blockOffsetX()));
                            
                            {
                                startOffsetX.get$value().bindFromLiteral(Locations.upcast(Integer.class, xo));
                            }
                            
                            startOffsetX.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        startOffsetX.initialize$();
                        startBuilder.add(startOffsetX);
                    }
                    {
                        final KeyValue$Intf startOffsetY = new KeyValue(true);
                        {
                            startOffsetY.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$blockOffsetY()));
                            
                            {
                                // At 0 ms blockOffsetY equals BLOCK_HEIGHT. This cancels the minus
                                // BLOCK_HEIGHT in the view's y binding, so the block appears level
                                // with the character.
                                startOffsetY.get$value().bindFromLiteral(Locations.upcast(Integer.class, Main.$BLOCK_HEIGHT));
                            }
                            
                            startOffsetY.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        startOffsetY.initialize$();
                        startBuilder.add(startOffsetY);
                    }
                    {
                        final KeyValue$Intf startRealY = new KeyValue(true);
                        {
                            startRealY.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$realY()));
                            
                            {
                                // At 0 ms realY is aligned to the current row. It is bound to
                                // personY itself rather than a copy, so it follows the row the
                                // character stands on.
                                startRealY.get$value().bindFromLiteral(Locations.upcast(Integer.class, BoundOperators.times_ii(receiver.get$personY(), Main.$BLOCK_HEIGHT)));
                            }
                        }
                        startRealY.initialize$();
                        startBuilder.add(startRealY);
                    }
                    
                    startValues.setAsSequenceFromLiteral(startBuilder.toSequence());
                    
                    // The action raises isAnimating and stores the block id. The held-block view's
                    // image binding reacts to the id, so the picture appears at the start of
                    // playback.
                    startFrame.get$action().setFromLiteral(new Function0<Void>() {
        @com.sun.javafx.runtime.annotation.Package() public void lambda() {{
                receiver.get$isAnimating().setAsBoolean(true);
                {
                    {
                        (receiver != null ? receiver.get$block() : IntVariable.make(0)).setAsInt(block);
                    }
                }
            }
        }
        @Override() public Void invoke() {
            lambda();
            return null;
        }
    });
                }
                startFrame.initialize$();
                frameBuilder.add(startFrame);
            }
            {
                final KeyFrame$Intf liftFrame = new KeyFrame(true);
                {
                    // At 50 ms realY is 10 pixels lower than the row, a brief crouch as the block
                    // is grabbed. The offsets have no value in this frame, so they keep
                    // interpolating between their 0 ms and 250 ms values.
                    liftFrame.get$time().setFromLiteral(Duration.valueOf(50));
                    final SequenceVariable liftValues = liftFrame.get$values();
                    final SequenceBuilder<KeyValue$Intf> liftBuilder = new SequenceBuilder<KeyValue$Intf>(TypeInfo.getTypeInfo());
                    {
                        final KeyValue$Intf liftY = new KeyValue(true);
                        {
                            liftY.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$realY()));
                            
                            {
                                liftY.get$value().bindFromLiteral(Locations.upcast(Integer.class, BoundOperators.plus_ii(BoundOperators.times_ii(receiver.get$personY(), Main.$BLOCK_HEIGHT), IntConstant.make(10))));
                            }
                            
                            liftY.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        liftY.initialize$();
                        liftBuilder.add(liftY);
                    }
                    
                    liftValues.setAsSequenceFromLiteral(liftBuilder.toSequence());
                }
                liftFrame.initialize$();
                frameBuilder.add(liftFrame);
            }
            {
                final KeyFrame$Intf holdFrame = new KeyFrame(true);
                {
                    // By 250 ms the character is back on its row, and the block has moved half a
                    // block height up from level while still sitting one cell to the side.
                    holdFrame.get$time().setFromLiteral(Duration.valueOf(250));
                    final SequenceVariable holdValues = holdFrame.get$values();
                    final SequenceBuilder<KeyValue$Intf> holdBuilder = new SequenceBuilder<KeyValue$Intf>(TypeInfo.getTypeInfo());
                    {
                        final KeyValue$Intf holdY = new KeyValue(true);
                        {
                            holdY.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$realY()));
                            
                            {
                                holdY.get$value().bindFromLiteral(Locations.upcast(Integer.class, BoundOperators.times_ii(receiver.get$personY(), Main.$BLOCK_HEIGHT)));
                            }
                            
                            holdY.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        holdY.initialize$();
                        holdBuilder.add(holdY);
                    }
                    {
                        final KeyValue$Intf holdOffsetX = new KeyValue(true);
                        {
                            holdOffsetX.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$blockOffsetX()));
                            
                            {
                                // xo times 1.0 keeps the block fully to the side. The double
                                // multiply is what turns the integer offset into a double value
                                // for this frame.
                                holdOffsetX.get$value().bindFromLiteral(Locations.upcast(Double.class, BoundOperators.times_id(xo, DoubleConstant.make(1))));
                            }
                            
                            holdOffsetX.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        holdOffsetX.initialize$();
                        holdBuilder.add(holdOffsetX);
                    }
                    {
                        final KeyValue$Intf holdOffsetY = new KeyValue(true);
                        {
                            holdOffsetY.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$blockOffsetY()));
                            
                            {
                                // Half of BLOCK_HEIGHT: with 32, the block's top is 16 pixels
                                // above the character's realY.
                                holdOffsetY.get$value().bindFromLiteral(Locations.upcast(Double.class, BoundOperators.times_id(Main.$BLOCK_HEIGHT, DoubleConstant.make(0.5))));
                            }
                            
                            holdOffsetY.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        holdOffsetY.initialize$();
                        holdBuilder.add(holdOffsetY);
                    }
                    
                    holdValues.setAsSequenceFromLiteral(holdBuilder.toSequence());
                }
                holdFrame.initialize$();
                frameBuilder.add(holdFrame);
            }
            {
                final KeyFrame$Intf swingFrame = new KeyFrame(true);
                {
                    // Between 250 ms and 300 ms the block swings toward the centre, reaching 0.7
                    // of the side offset.
                    swingFrame.get$time().setFromLiteral(Duration.valueOf(300));
                    final SequenceVariable swingValues = swingFrame.get$values();
                    final SequenceBuilder<KeyValue$Intf> swingBuilder = new SequenceBuilder<KeyValue$Intf>(TypeInfo.getTypeInfo());
                    {
                        final KeyValue$Intf swingOffsetX = new KeyValue(true);
                        {
                            swingOffsetX.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$blockOffsetX()));
                            
                            {
                                // With xo of 32 this frame targets 22.4 pixels to the side.
                                swingOffsetX.get$value().bindFromLiteral(Locations.upcast(Double.class, BoundOperators.times_id(xo, DoubleConstant.make(0.7))));
                            }
                            
                            swingOffsetX.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        swingOffsetX.initialize$();
                        swingBuilder.add(swingOffsetX);
                    }
                    {
                        final KeyValue$Intf swingOffsetY = new KeyValue(true);
                        {
                            swingOffsetY.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$blockOffsetY()));
                            
                            {
                                // BLOCK_HEIGHT times -0.2 lifts the block past its resting height.
                                // With 32 the block's y is realY minus 38.4, against a final realY
                                // minus 32.
                                swingOffsetY.get$value().bindFromLiteral(Locations.upcast(Double.class, BoundOperators.times_id(Main.$BLOCK_HEIGHT, BoundOperators.negate_d(DoubleConstant.make(0.2)))));
                            }
                            
                            swingOffsetY.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        swingOffsetY.initialize$();
                        swingBuilder.add(swingOffsetY);
                    }
                    
                    swingValues.setAsSequenceFromLiteral(swingBuilder.toSequence());
                }
                swingFrame.initialize$();
                frameBuilder.add(swingFrame);
            }
            {
                final KeyFrame$Intf settleFrame = new KeyFrame(true);
                {
                    // The settle frame, at 350 ms, centres the block directly above the character
                    // with both offsets at 0 and clears isAnimating. The block id stays set, so
                    // the block keeps being drawn overhead.
                    settleFrame.get$time().setFromLiteral(Duration.valueOf(350));
                    final SequenceVariable settleValues = settleFrame.get$values();
                    final SequenceBuilder<KeyValue$Intf> settleBuilder = new SequenceBuilder<KeyValue$Intf>(TypeInfo.getTypeInfo());
                    {
                        final KeyValue$Intf settleOffsetX = new KeyValue(true);
                        {
                            settleOffsetX.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$blockOffsetX()));
                            
                            settleOffsetX.get$value().bindFromLiteral(ObjectConstant.make(0));
                            
                            settleOffsetX.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        settleOffsetX.initialize$();
                        settleBuilder.add(settleOffsetX);
                    }
                    {
                        final KeyValue$Intf settleOffsetY = new KeyValue(true);
                        {
                            settleOffsetY.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$blockOffsetY()));
                            
                            settleOffsetY.get$value().bindFromLiteral(ObjectConstant.make(0));
                            
                            settleOffsetY.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        settleOffsetY.initialize$();
                        settleBuilder.add(settleOffsetY);
                    }
                    
                    settleValues.setAsSequenceFromLiteral(settleBuilder.toSequence());
                    
                    settleFrame.get$action().setFromLiteral(new Function0<Void>() {
        @com.sun.javafx.runtime.annotation.Package() public void lambda() {{
                receiver.get$isAnimating().setAsBoolean(false);
            }
        }
        @Override() public Void invoke() {
            lambda();
            return null;
        }
    });
                }
                settleFrame.initialize$();
                frameBuilder.add(settleFrame);
            }
            
            keyFrames.setAsSequenceFromLiteral(frameBuilder.toSequence());
        }
        anim.initialize$();
        if (anim != null) {
            anim.play();
        }
    }
    /**
     * The reverse of pickupBlock. The block goes from overhead to level with the character in the
     * neighbouring cell on the facing side over 250 ms. Then the held block is cleared and the
     * callback runs. realY is not animated, so the character itself does not bounce.
     */
    @Public
    public static void dropBlock$impl(final Player$Intf receiver, final Function0<Void> callback) {
        final IntVariable xo = IntVariable.make();
        Timeline$Intf anim = null;
        // The signed side offset is captured once from the current direction, so the block lands
        // on the side the character faced when dropBlock was called.
        xo.setAsInt(Main.$BLOCK_WIDTH.getAsInt() * receiver.get$personDirection().getAsInt());
        
        anim = new Timeline(true);
        {
            final Timeline$Intf timeline = anim;
            final SequenceVariable keyFrames = timeline.get$keyFrames();
            final SequenceBuilder<KeyFrame$Intf> frameBuilder = new SequenceBuilder<KeyFrame$Intf>(TypeInfo.getTypeInfo());
            {
                final KeyFrame$Intf startFrame = new KeyFrame(true);
                {
                    // The 0 ms frame snaps both offsets to 0, so the drop always starts from
                    // directly overhead whatever the offsets held before.
                    startFrame.get$time().setFromLiteral(Duration.valueOf(0));
                    final SequenceVariable startValues = startFrame.get$values();
                    final SequenceBuilder<KeyValue$Intf> startBuilder = new SequenceBuilder<KeyValue$Intf>(TypeInfo.getTypeInfo());
                    {
                        final KeyValue$Intf startOffsetX = new KeyValue(true);
                        {
                            startOffsetX.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$blockOffsetX()));
                            
                            startOffsetX.get$value().bindFromLiteral(ObjectConstant.make(0));
                            
                            startOffsetX.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        startOffsetX.initialize$();
                        startBuilder.add(startOffsetX);
                    }
                    {
                        final KeyValue$Intf startOffsetY = new KeyValue(true);
                        {
                            startOffsetY.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$blockOffsetY()));
                            
                            startOffsetY.get$value().bindFromLiteral(ObjectConstant.make(0));
                            
                            startOffsetY.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        startOffsetY.initialize$();
                        startBuilder.add(startOffsetY);
                    }
                    
                    startValues.setAsSequenceFromLiteral(startBuilder.toSequence());
                    
                    startFrame.get$action().setFromLiteral(new Function0<Void>() {
        @com.sun.javafx.runtime.annotation.Package() public void lambda() {{
                receiver.get$isAnimating().setAsBoolean(true);
            }
        }
        @Override() public Void invoke() {
            lambda();
            return null;
        }
    });
                }
                startFrame.initialize$();
                frameBuilder.add(startFrame);
            }
            {
                final KeyFrame$Intf swingFrame = new KeyFrame(true);
                {
                    // At 100 ms the block has moved 0.7 of the way to the side and risen to 0.2
                    // block heights above its resting height. This mirrors the overshoot used when
                    // picking up.
                    swingFrame.get$time().setFromLiteral(Duration.valueOf(100));
                    final SequenceVariable swingValues = swingFrame.get$values();
                    final SequenceBuilder<KeyValue$Intf> swingBuilder = new SequenceBuilder<KeyValue$Intf>(TypeInfo.getTypeInfo());
                    {
                        final KeyValue$Intf swingOffsetX = new KeyValue(true);
                        {
                            swingOffsetX.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$blockOffsetX()));
                            
                            {
                                swingOffsetX.get$value().bindFromLiteral(Locations.upcast(Double.class, BoundOperators.times_id(xo, DoubleConstant.make(0.7))));
                            }
                            
                            swingOffsetX.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        swingOffsetX.initialize$();
                        swingBuilder.add(swingOffsetX);
                    }
                    {
                        final KeyValue$Intf swingOffsetY = new KeyValue(true);
                        {
                            swingOffsetY.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$blockOffsetY()));
                            
                            {
                                // With BLOCK_HEIGHT of 32 the block's y at this point is realY
                                // minus 38.4.
                                swingOffsetY.get$value().bindFromLiteral(Locations.upcast(Double.class, BoundOperators.times_id(Main.$BLOCK_HEIGHT, BoundOperators.negate_d(DoubleConstant.make(0.2)))));
                            }
                            
                            swingOffsetY.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        swingOffsetY.initialize$();
                        swingBuilder.add(swingOffsetY);
                    }
                    
                    swingValues.setAsSequenceFromLiteral(swingBuilder.toSequence());
                }
                swingFrame.initialize$();
                frameBuilder.add(swingFrame);
            }
            {
                final KeyFrame$Intf holdFrame = new KeyFrame(true);
                {
                    // By 150 ms the block is fully to the side and half a block height above
                    // level.
                    holdFrame.get$time().setFromLiteral(Duration.valueOf(150));
                    final SequenceVariable holdValues = holdFrame.get$values();
                    final SequenceBuilder<KeyValue$Intf> holdBuilder = new SequenceBuilder<KeyValue$Intf>(TypeInfo.getTypeInfo());
                    {
                        final KeyValue$Intf holdOffsetX = new KeyValue(true);
                        {
                            holdOffsetX.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$blockOffsetX()));
                            
                            {
                                holdOffsetX.get$value().bindFromLiteral(Locations.upcast(Double.class, BoundOperators.times_id(xo, DoubleConstant.make(1))));
                            }
                            
                            holdOffsetX.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        holdOffsetX.initialize$();
                        holdBuilder.add(holdOffsetX);
                    }
                    {
                        final KeyValue$Intf holdOffsetY = new KeyValue(true);
                        {
                            holdOffsetY.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$blockOffsetY()));
                            
                            {
                                holdOffsetY.get$value().bindFromLiteral(Locations.upcast(Double.class, BoundOperators.times_id(Main.$BLOCK_HEIGHT, DoubleConstant.make(0.5))));
                            }
                            
                            holdOffsetY.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        holdOffsetY.initialize$();
                        holdBuilder.add(holdOffsetY);
                    }
                    
                    holdValues.setAsSequenceFromLiteral(holdBuilder.toSequence());
                }
                holdFrame.initialize$();
                frameBuilder.add(holdFrame);
            }
            {
                final KeyFrame$Intf settleFrame = new KeyFrame(true);
                {
                    // At 250 ms blockOffsetY equals BLOCK_HEIGHT, so the block's y equals realY:
                    // it is level with the character in the side cell.
                    settleFrame.get$time().setFromLiteral(Duration.valueOf(250));
                    final SequenceVariable settleValues = settleFrame.get$values();
                    final SequenceBuilder<KeyValue$Intf> settleBuilder = new SequenceBuilder<KeyValue$Intf>(TypeInfo.getTypeInfo());
                    {
                        final KeyValue$Intf settleOffsetX = new KeyValue(true);
                        {
                            settleOffsetX.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$blockOffsetX()));
                            
                            {
                                // xo times 1.0 holds the block in the side cell for the final
                                // segment, so only the vertical offset moves between 150 and 250
                                // ms.
                                settleOffsetX.get$value().bindFromLiteral(Locations.upcast(Double.class, BoundOperators.times_id(xo, DoubleConstant.make(1))));
                            }
                            
                            settleOffsetX.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        settleOffsetX.initialize$();
                        settleBuilder.add(settleOffsetX);
                    }
                    {
                        final KeyValue$Intf settleOffsetY = new KeyValue(true);
                        {
                            settleOffsetY.get$target().setFromLiteral(Pointer.make(receiver.get$nortavan$Player$blockOffsetY()));
                            
                            {
                                settleOffsetY.get$value().bindFromLiteral(Locations.upcast(Double.class, BoundOperators.times_id(Main.$BLOCK_HEIGHT, DoubleConstant.make(1))));
                            }
                            
                            settleOffsetY.get$interpolate().bindFromLiteral(Interpolator.$LINEAR);
                        }
                        settleOffsetY.initialize$();
                        settleBuilder.add(settleOffsetY);
                    }
                    
                    settleValues.setAsSequenceFromLiteral(settleBuilder.toSequence());
                    
                    // The final action runs in this order: it clears isAnimating, sets block to
                    // EMPTY (which hides the held-block image), and then invokes the callback if
                    // one was given. The callback therefore sees a player that is idle and
                    // empty-handed.
                    settleFrame.get$action().setFromLiteral(new Function0<Void>() {
        @com.sun.javafx.runtime.annotation.Package() public void lambda() {{
                receiver.get$isAnimating().setAsBoolean(false);
                {
                    {
                        (receiver != null ? receiver.get$block() : IntVariable.make(0)).setAsInt(GameGrid.EMPTY);
                    }
                }
                {
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            }
        }
        @Override() public Void invoke() {
            lambda();
            return null;
        }
    });
                }
                settleFrame.initialize$();
                frameBuilder.add(settleFrame);
            }
            
            keyFrames.setAsSequenceFromLiteral(frameBuilder.toSequence());
        }
        anim.initialize$();
        if (anim != null) {
            anim.play();
        }
    }
    @ScriptPrivate
    public static Image$Intf getPersonImage$impl(final Player$Intf receiver, final int direction) {
        // Only a direction equal to LEFT selects the left sprite. Every other value, including 0,
        // falls through to the right sprite.
        if (direction == $LEFT.getAsInt()) {
                    {
                        return receiver.get$nortavan$Player$leftImage();
                    }
                } else {
                    {
                        return receiver.get$nortavan$Player$rightImage();
                    }
                }
    }
    @ScriptPrivate
    public static Image$Intf getBlockImage$impl(final Player$Intf receiver, final int block) {
        // EMPTY returns null, so the held-block view shows no picture while nothing is carried.
        if (block == GameGrid.EMPTY) {
            return null;
        }
        GameGrid gameGrid = null;
        // The grid is looked up only when main has been set. If it has not, null is handed to the
        // conversion below.
        if ((((receiver.get$main())).get() != null)) {
            gameGrid = receiver.get$main().get().get$grid().get();
        }
        {
            // The grid's picture for this id is converted to a scene image each time the bound
            // block value changes.
            return Image.fromBufferedImage((gameGrid != null ? gameGrid.getBlockImage(block) : null));
        }
    }
    
    /**
     * Builds the scene content once. Everything later is driven by bindings, so the move routines
     * never touch these nodes directly. A group translated by realX and realY holds the sprite. A
     * separate image view beside it computes its own x and y from the same variables plus the
     * block offsets.
     */
    @Public
    public static Node$Intf create$impl(final Player$Intf receiver) {
        Group$Intf person =  null;
        {
            final Group$Intf personGroup = new Group(true);
            {
                // These bindings are what make the Timelines visible: any write to realX or realY
                // moves the sprite group.
                personGroup.get$translateX().bindFromLiteral(receiver.get$nortavan$Player$realX());
                personGroup.get$translateY().bindFromLiteral(receiver.get$nortavan$Player$realY());
                final SequenceVariable personContent = personGroup.get$content();
                final SequenceBuilder<Node$Intf> personContentBuilder = new SequenceBuilder<Node$Intf>(TypeInfo.getTypeInfo());
                {
                    final ImageView$Intf personView = new ImageView(true);
                    {
                        // PLAYER_Y_OFFSET shifts the sprite vertically inside its group, so the
                        // picture can sit lower or higher than the cell's top edge without
                        // changing realY.
                        personView.get$translateY().setAsDoubleFromLiteral(Main.$PLAYER_Y_OFFSET.getAsInt());
                        personView.get$translateX().setAsDoubleFromLiteral(0);
                        
                        // The image is recomputed whenever personDirection changes, because the
                        // direction location is declared as the binding's only dependency. Turning
                        // the character swaps the sprite at once.
                        personView.get$image().bindFromLiteral(ObjectVariable.<Image$Intf>make(null, false, new ObjectBindingExpression<Image$Intf>() {
                                    private IntLocation directionLocation = receiver.get$personDirection();
                                    protected Location[] getStaticDependents() {
                                        return new Location[] {directionLocation};
                                    }
                                    @Override() public Image$Intf computeValue() {
                                        return receiver.getPersonImage(directionLocation.getAsInt());
                                    }
                                }, new Location[0]));
                    }
                    personView.initialize$();
                    personContentBuilder.add(personView);
                }
                
                personContent.setAsSequenceFromLiteral(personContentBuilder.toSequence());
            }
            personGroup.initialize$();
            person = personGroup;
        }
        ImageView$Intf heldBlockView =  null;
        {
            final ImageView$Intf blockView = new ImageView(true);
            {
                // x is realX plus 0 plus blockOffsetX. For example, with realX of 64 and an offset
                // of -32, the block is drawn at 32, one cell to the left.
                blockView.get$x().bindFromLiteral(BoundOperators.plus_dd(BoundOperators.plus_di(receiver.get$nortavan$Player$realX(), IntConstant.make(0)), receiver.get$nortavan$Player$blockOffsetX()));
                // y is realY minus BLOCK_HEIGHT plus blockOffsetY. With an offset of 0 the block
                // sits one block above the character's top edge.
                blockView.get$y().bindFromLiteral(BoundOperators.plus_dd(BoundOperators.minus_di(receiver.get$nortavan$Player$realY(), Main.$BLOCK_HEIGHT), receiver.get$nortavan$Player$blockOffsetY()));
                
                // The block picture depends only on the block id, so it updates when pickupBlock
                // stores an id and when dropBlock resets it to EMPTY.
                blockView.get$image().bindFromLiteral(ObjectVariable.<Image$Intf>make(null, false, new ObjectBindingExpression<Image$Intf>() {
                            private IntLocation blockLocation = receiver.get$block();
                            protected Location[] getStaticDependents() {
                                return new Location[] {blockLocation};
                            }
                            @Override() public Image$Intf computeValue() {
                                return receiver.getBlockImage(blockLocation.getAsInt());
                            }
                        }, new Location[0]));
            }
            blockView.initialize$();
            heldBlockView = blockView;
        }
        
        // The block view sits beside the sprite group rather than inside it. Its x and y are
        // therefore given in the same coordinates as the group's translate, not relative to the
        // sprite.
        final Group$Intf root = new Group(true);
        final SequenceVariable rootContent = root.get$content();
        final SequenceBuilder<Node$Intf> rootContentBuilder = new SequenceBuilder<Node$Intf>(TypeInfo.getTypeInfo());
        // The sprite is added before the block, so the held block is drawn over the sprite where
        // they overlap.
        rootContentBuilder.add(person);
        rootContentBuilder.add(heldBlockView);
        
        rootContent.setAsSequenceFromLiteral(rootContentBuilder.toSequence());
        
        root.initialize$();
        return root;
    }
    /**
     * Called from initialize$ only when main was not set before initialization.
     */
    public static void applyDefaults$main(final Player$Intf receiver) {
        receiver.get$main().setDefault();
    }
    public static void applyDefaults$personX(final Player$Intf receiver) {
        receiver.get$personX().setAsInt(0);
    }
    public static void applyDefaults$personY(final Player$Intf receiver) {
        // A new player starts on row 1 unless a row was supplied.
        receiver.get$personY().setAsInt(1);
    }
    public static void applyDefaults$block(final Player$Intf receiver) {
        // A new player starts empty-handed.
        receiver.get$block().setAsInt(GameGrid.EMPTY);
    }
    public static void applyDefaults$personDirection(final Player$Intf receiver) {
        // A new player starts facing right, so held-block offsets initially go to the positive x
        // side.
        receiver.get$personDirection().setAsInt($RIGHT.getAsInt());
    }
    public static void applyDefaults$nortavan$Player$realX(final Player$Intf receiver) {
        // Pixel position starts at 0,0 and is not derived from personX and personY. Callers that
        // set a grid position should call placeAt to bring the drawn position in line.
        receiver.get$nortavan$Player$realX().setAsDouble(0);
    }
    public static void applyDefaults$nortavan$Player$realY(final Player$Intf receiver) {
        receiver.get$nortavan$Player$realY().setAsDouble(0);
    }
    public static void applyDefaults$isAnimating(final Player$Intf receiver) {
        receiver.get$isAnimating().setAsBoolean(false);
    }
    public static void applyDefaults$nortavan$Player$blockOffsetX(final Player$Intf receiver) {
        receiver.get$nortavan$Player$blockOffsetX().setAsDouble(0);
    }
    public static void applyDefaults$nortavan$Player$blockOffsetY(final Player$Intf receiver) {
        receiver.get$nortavan$Player$blockOffsetY().setAsDouble(0);
    }
    /**
     * Loads the default left sprite from a path relative to __DIR__. It runs only while the flag
     * is still true, so a value given through the setter is never replaced.
     */
    public static void applyDefaults$nortavan$Player$leftImage(final Player$Intf receiver) {
        Image$Intf leftImage =  null;
        {
            final Image$Intf image = new Image(true);
            {
                image.get$javafx$scene$image$Image$url().setFromLiteral(String.format("%slevels/images/HornGirl_left.png", $__DIR__));
            }
            image.initialize$();
            leftImage = image;
        }
        
        // Goes through the setter, which also clears the flag.
        receiver.set$nortavan$Player$leftImage(leftImage);
    }
    /**
     * Same pattern as the left image, with the right-facing file.
     */
    public static void applyDefaults$nortavan$Player$rightImage(final Player$Intf receiver) {
        Image$Intf rightImage =  null;
        {
            final Image$Intf image = new Image(true);
            {
                image.get$javafx$scene$image$Image$url().setFromLiteral(String.format("%slevels/images/HornGirl_right.png", $__DIR__));
            }
            image.initialize$();
            rightImage = image;
        }
        
        receiver.set$nortavan$Player$rightImage(rightImage);
    }
    /**
     * Initialization order: triggers are installed first, then defaults are applied only to
     * variables nobody has set, with inherited node variables before this class's own. User and
     * post init hooks run next, and finally InitHelper.finish is given this class's variable
     * fields. It runs automatically for the no-arg constructor; a Player built with the boolean
     * constructor needs it called explicitly.
     */
    public void initialize$() {
        Player.addTriggers$(this);
        if ($parent.needDefault()) applyDefaults$parent(this);
        if ($scene.needDefault()) applyDefaults$scene(this);
        if ($id.needDefault()) applyDefaults$id(this);
        if ($styleClass.needDefault()) applyDefaults$styleClass(this);
        if ($style.needDefault()) applyDefaults$style(this);
        if ($visible.needDefault()) applyDefaults$visible(this);
        if ($cursor.needDefault()) applyDefaults$cursor(this);
        if ($opacity.needDefault()) applyDefaults$opacity(this);
        if ($clip.needDefault()) applyDefaults$clip(this);
        if ($cache.needDefault()) applyDefaults$cache(this);
        if ($effect.needDefault()) applyDefaults$effect(this);
        if ($javafx$scene$Node$disabled.needDefault()) applyDefaults$javafx$scene$Node$disabled(this);
        if ($disable.needDefault()) applyDefaults$disable(this);
        if ($javafx$scene$Node$stylesheet$needs_default$) applyDefaults$javafx$scene$Node$stylesheet(this);
        if ($javafx$scene$Node$initialized$needs_default$) applyDefaults$javafx$scene$Node$initialized(this);
        if ($javafx$scene$Node$fxNode$needs_default$) applyDefaults$javafx$scene$Node$fxNode(this);
        if ($impl_layoutX.needDefault()) applyDefaults$impl_layoutX(this);
        if ($impl_layoutY.needDefault()) applyDefaults$impl_layoutY(this);
        if ($impl_needsLayout.needDefault()) applyDefaults$impl_needsLayout(this);
        if ($javafx$scene$Node$boundsInLocal.needDefault()) applyDefaults$javafx$scene$Node$boundsInLocal(this);
        if ($javafx$scene$Node$boundsInParent.needDefault()) applyDefaults$javafx$scene$Node$boundsInParent(this);
        if ($javafx$scene$Node$boundsInScene.needDefault()) applyDefaults$javafx$scene$Node$boundsInScene(this);
        if ($javafx$scene$Node$layoutBounds.needDefault()) applyDefaults$javafx$scene$Node$layoutBounds(this);
        // This inherited default is applied unconditionally, unlike the surrounding ones, which
        // check needDefault first.
        applyDefaults$javafx$scene$Node$boundsHelper(this);
        if ($transforms.needDefault()) applyDefaults$transforms(this);
        if ($translateX.needDefault()) applyDefaults$translateX(this);
        if ($translateY.needDefault()) applyDefaults$translateY(this);
        if ($scaleX.needDefault()) applyDefaults$scaleX(this);
        if ($scaleY.needDefault()) applyDefaults$scaleY(this);
        if ($rotate.needDefault()) applyDefaults$rotate(this);
        if ($blocksMouse.needDefault()) applyDefaults$blocksMouse(this);
        if ($hover.needDefault()) applyDefaults$hover(this);
        if ($pressed.needDefault()) applyDefaults$pressed(this);
        if ($onMouseClicked.needDefault()) applyDefaults$onMouseClicked(this);
        if ($onMouseDragged.needDefault()) applyDefaults$onMouseDragged(this);
        if ($onMouseEntered.needDefault()) applyDefaults$onMouseEntered(this);
        if ($onMouseExited.needDefault()) applyDefaults$onMouseExited(this);
        if ($onMouseMoved.needDefault()) applyDefaults$onMouseMoved(this);
        if ($onMousePressed.needDefault()) applyDefaults$onMousePressed(this);
        if ($onMouseReleased.needDefault()) applyDefaults$onMouseReleased(this);
        if ($onMouseWheelMoved.needDefault()) applyDefaults$onMouseWheelMoved(this);
        if ($javafx$scene$Node$dragAnchorXY$needs_default$) applyDefaults$javafx$scene$Node$dragAnchorXY(this);
        if ($impl_installListeners.needDefault()) applyDefaults$impl_installListeners(this);
        if ($javafx$scene$Node$mouseListenerInstalled$needs_default$) applyDefaults$javafx$scene$Node$mouseListenerInstalled(this);
        if ($onKeyPressed.needDefault()) applyDefaults$onKeyPressed(this);
        if ($onKeyReleased.needDefault()) applyDefaults$onKeyReleased(this);
        if ($onKeyTyped.needDefault()) applyDefaults$onKeyTyped(this);
        if ($javafx$scene$Node$keyListenerInstalled$needs_default$) applyDefaults$javafx$scene$Node$keyListenerInstalled(this);
        if ($focused.needDefault()) applyDefaults$focused(this);
        if ($focusable.needDefault()) applyDefaults$focusable(this);
        if ($javafx$scene$CustomNode$impl_content.needDefault()) applyDefaults$javafx$scene$CustomNode$impl_content(this);
        // This class's own variables are defaulted after all inherited node state.
        if ($main.needDefault()) applyDefaults$main(this);
        if ($personX.needDefault()) applyDefaults$personX(this);
        if ($personY.needDefault()) applyDefaults$personY(this);
        if ($block.needDefault()) applyDefaults$block(this);
        if ($personDirection.needDefault()) applyDefaults$personDirection(this);
        if ($nortavan$Player$realX.needDefault()) applyDefaults$nortavan$Player$realX(this);
        if ($nortavan$Player$realY.needDefault()) applyDefaults$nortavan$Player$realY(this);
        if ($isAnimating.needDefault()) applyDefaults$isAnimating(this);
        if ($nortavan$Player$blockOffsetX.needDefault()) applyDefaults$nortavan$Player$blockOffsetX(this);
        if ($nortavan$Player$blockOffsetY.needDefault()) applyDefaults$nortavan$Player$blockOffsetY(this);
        // The two image fields are plain fields, so their plain flags are checked instead of
        // needDefault().
        if ($nortavan$Player$leftImage$needs_default$) applyDefaults$nortavan$Player$leftImage(this);
        if ($nortavan$Player$rightImage$needs_default$) applyDefaults$nortavan$Player$rightImage(this);
        
        userInit$(this);
        postInit$(this);
        // Only the ten variable fields are passed here. The image fields and the static constants
        // are not.
        InitHelper.finish(new AbstractVariable[] {this.$main, this.$personX, this.$personY, this.$block, this.$personDirection, this.$nortavan$Player$realX, this.$nortavan$Player$realY, this.$isAnimating, this.$nortavan$Player$blockOffsetX, this.$nortavan$Player$blockOffsetY});
    }
    /**
     * Installs the inherited CustomNode triggers before adding this class's listener on personX.
     */
    public static void addTriggers$(final Player$Intf receiver) {
        CustomNode.addTriggers$(receiver);
        {
            receiver.get$personX().addChangeListener(new IntChangeListener() {
                        public void onChange(final int oldValue, final int newValue) {
                        }
                    });
        }
    }
    /**
     * The public and script-private instance methods below hold no logic. Each forwards to the
     * static $impl method with this as the receiver, where the behaviour is implemented.
     */
    @Public
    public void placeAt(final int nx, final int ny) {
        Player.placeAt$impl(this, nx, ny);
    }
    @Public
    public void jumpTo(final int nx, final int ny, final Function0<Void> callback) {
        Player.jumpTo$impl(this, nx, ny, callback);
    }
    /**
     * Converts a block id into a picture, used by the held-block image binding.
     */
    @ScriptPrivate
    public Image$Intf getBlockImage(final int block) {
        return Player.getBlockImage$impl(this, block);
    }
    @Public
    public void pickupBlock(final int block) {
        Player.pickupBlock$impl(this, block);
    }
    @Public
    public void walkTo(final int nx, final int ny, final Function0<Void> callback) {
        Player.walkTo$impl(this, nx, ny, callback);
    }
    @Public
    public void dropBlock(final Function0<Void> callback) {
        Player.dropBlock$impl(this, callback);
    }
    /**
     * Picks the sprite for a direction, used by the sprite image binding.
     */
    @ScriptPrivate
    public Image$Intf getPersonImage(final int direction) {
        return Player.getPersonImage$impl(this, direction);
    }
    @Public
    public Node$Intf create() {
        return Player.create$impl(this);
    }
    
    /**
     * The no-arg constructor creates the variables and then fully initializes, so a Player built
     * this way is ready to use.
     */
    public Player() {
        this(false);
        initialize$();
    }
    /**
     * Creates every variable field in its unset state without initializing anything. The creator
     * must set fields and then call initialize$, which is what the no-arg constructor does.
     */
    public Player(final boolean dummy) {
        super(dummy);
        
        this.$main = ObjectVariable.<Main$Intf>make();
        this.$personX = IntVariable.make();
        this.$personY = IntVariable.make();
        this.$block = IntVariable.make();
        this.$personDirection = IntVariable.make();
        this.$nortavan$Player$realX = DoubleVariable.make();
        this.$nortavan$Player$realY = DoubleVariable.make();
        this.$isAnimating = BooleanVariable.make();
        this.$nortavan$Player$blockOffsetX = DoubleVariable.make();
        this.$nortavan$Player$blockOffsetY = DoubleVariable.make();
    }
    public static void userInit$(final Player$Intf receiver) {
        CustomNode.userInit$(receiver);
    }
    public static void postInit$(final Player$Intf receiver) {
        CustomNode.postInit$(receiver);
    }
    /**
     * The class cannot be started as a program on its own. Running it throws NoMainException.
     */
    public static void main(final String[] args) throws java.lang.Throwable {
        throw new NoMainException("Player");
    }

    /**
     * The unchecked generic cast lets any Throwable from the static initializer be rethrown as is,
     * without being wrapped. The RuntimeException return type lets the call site write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        // The static state is created here: the file and directory strings used for image URLs and
        // the two direction constants. The whole block is guarded so a failure propagates
        // unwrapped through rethrow$.
        try {
            {
                $__FILE__ = "";
                $__DIR__ = "";
                $RIGHT = IntVariable.make();
                $LEFT = IntVariable.make();
            }
            // The file location is resolved from this class, and the directory is derived from it.
            // applyDefaults for both images depend on this value.
            $__FILE__ = PseudoVariables.get__FILE__(Class.forName("nortavan.Player"));
            $__DIR__ = PseudoVariables.get__DIR__($__FILE__);
            // Each constant is given its value and then initialized. This completes the constant
            // before any Player reads it to default personDirection or to pick a sprite.
            $RIGHT.setAsInt(1);
            $RIGHT.initialize();
            $LEFT.setAsInt(-1);
            $LEFT.initialize();
        }
        catch (java.lang.Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
