// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

import java.util.ArrayList;
import java.util.List;

public class SequenceBuilder<T> {
    private final List<T> items = new ArrayList<T>();

    public SequenceBuilder(TypeInfo<T> typeInfo) {
    }

    // a sequence holds no nulls
    public void add(T item) {
        if (item != null) {
            items.add(item);
        }
    }

    public Sequence<T> toSequence() {
        return new Sequence<T>(new ArrayList<T>(items));
    }
}
