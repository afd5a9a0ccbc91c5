// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.SequenceLocation;

import java.util.ArrayList;
import java.util.List;

public class BoundSequenceBuilder<T> {
    private final List<ObjectLocation<? extends T>> parts = new ArrayList<ObjectLocation<? extends T>>();

    public BoundSequenceBuilder(Class<T> type) {
    }

    public void add(ObjectLocation<? extends T> part) {
        parts.add(part);
    }

    // a sequence whose elements are read from their locations each time it is read
    public SequenceLocation<T> toSequence() {
        return () -> {
            List<T> items = new ArrayList<T>();
            for (ObjectLocation<? extends T> part : parts) {
                T item = part.get();
                if (item != null) {
                    items.add(item);
                }
            }
            return new Sequence<T>(items);
        };
    }
}
