// Stand-in for JavaFX 1.x animation (javafx.animation; no registry serves it): only what Nortavan calls.
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.IntConstant;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Timer;

// Plays its key frames on the Swing event thread, moved on by a Swing timer.
public class Timeline implements Timeline$Intf {
    public static final IntConstant $INDEFINITE = IntConstant.make(-1);

    public final SequenceVariable<KeyFrame$Intf> $keyFrames =
            SequenceVariable.make(KeyFrame$Intf.class, Sequences.emptySequence(KeyFrame$Intf.class));
    public final DoubleVariable $repeatCount = DoubleVariable.make();

    private final List<KeyFrame$Intf> frames = new ArrayList<KeyFrame$Intf>();
    private final Map<Pointer, Object> startValues = new LinkedHashMap<Pointer, Object>();
    private long cycleStart;
    private final Timer timer = new Timer(10, event -> advanceTo((System.nanoTime() - cycleStart) / 1e6));
    private double reached;
    private int cycles;

    public Timeline(boolean dummy) {
    }

    public SequenceVariable<KeyFrame$Intf> get$keyFrames() {
        return $keyFrames;
    }

    public DoubleVariable get$repeatCount() {
        return $repeatCount;
    }

    public void initialize$() {
        if ($repeatCount.needDefault()) {
            $repeatCount.setAsDouble(1);
        }
    }

    // starts at time 0 at once: the frames at 0 set their values and run their actions before play returns
    public void play() {
        for (KeyFrame$Intf frame : $keyFrames.getAsSequence()) {
            frames.add(frame);
            for (KeyValue$Intf value : frame.get$values().getAsSequence()) {
                Pointer target = value.get$target().get();
                startValues.putIfAbsent(target, target.get());
            }
        }
        frames.sort(Comparator.comparingDouble(Timeline::time));
        startCycle();
        timer.start();
    }

    private static double time(KeyFrame$Intf frame) {
        return frame.get$time().get().toMillis();
    }

    private void startCycle() {
        cycleStart = System.nanoTime();
        reached = -1;
        advanceTo(0);
    }

    private void advanceTo(double now) {
        double end = frames.isEmpty() ? 0 : time(frames.get(frames.size() - 1));
        double t = Math.min(now, end);
        // every frame passed sets its values and runs its action, in time order
        for (KeyFrame$Intf frame : frames) {
            double frameTime = time(frame);
            // canSkip is never read, so no passed frame is skipped even when ticks fall behind;
            // JavaFX may skip the action of a frame whose canSkip is true.
            if (frameTime > reached && frameTime <= t) {
                for (KeyValue$Intf value : frame.get$values().getAsSequence()) {
                    value.get$target().get().set(value.get$value().get());
                }
                Function0<Void> action = frame.get$action().get();
                if (action != null) {
                    action.invoke();
                }
            }
        }
        reached = t;
        for (Map.Entry<Pointer, Object> start : startValues.entrySet()) {
            interpolate(start.getKey(), start.getValue(), t);
        }
        if (t >= end) {
            cycles++;
            if (end > 0 && ($repeatCount.getAsDouble() < 0 || cycles < $repeatCount.getAsDouble())) {
                startCycle();
            } else {
                timer.stop();
            }
        }
    }

    // between two frames that name the target, it goes from the earlier frame's value (or its value
    // when play began) to the later one's, as the later one's interpolator says
    private void interpolate(Pointer target, Object startValue, double t) {
        double fromTime = 0;
        Object from = startValue;
        for (KeyFrame$Intf frame : frames) {
            for (KeyValue$Intf value : frame.get$values().getAsSequence()) {
                if (!value.get$target().get().equals(target)) {
                    continue;
                }
                double frameTime = time(frame);
                if (frameTime <= t) {
                    fromTime = frameTime;
                    from = value.get$value().get();
                } else {
                    double fraction = (t - fromTime) / (frameTime - fromTime);
                    target.set(value.get$interpolate().get().interpolate(from, value.get$value().get(), fraction));
                    return;
                }
            }
        }
    }
}
