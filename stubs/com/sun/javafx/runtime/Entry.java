// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

public class Entry {
    // runs the script's javafx$run$ on the Swing event thread, where all of the game runs
    public static void start(Class<?> script, String[] args) throws Throwable {
        Method run = script.getMethod("javafx$run$", Sequence.class);
        SequenceBuilder<String> argsBuilder = new SequenceBuilder<String>(TypeInfo.<String>getTypeInfo());
        for (String arg : args) {
            argsBuilder.add(arg);
        }
        Sequence<String> argSequence = argsBuilder.toSequence();
        Throwable[] failure = new Throwable[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                run.invoke(null, argSequence);
            } catch (InvocationTargetException e) {
                failure[0] = e.getCause();
            } catch (IllegalAccessException e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
    }
}
