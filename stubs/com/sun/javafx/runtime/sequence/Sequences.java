// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.runtime.sequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Sequences {
    // from..to, both included; empty when to < from
    public static Sequence<Integer> range(int from, int to) {
        List<Integer> items = new ArrayList<Integer>();
        for (int i = from; i <= to; i++) {
            items.add(i);
        }
        return new Sequence<Integer>(items);
    }

    public static <T> Sequence<T> forceNonNull(Class<T> type, Sequence<T> sequence) {
        return sequence != null ? sequence : emptySequence(type);
    }

    public static <T> Sequence<T> emptySequence(Class<T> type) {
        return new Sequence<T>(Collections.<T>emptyList());
    }
}
