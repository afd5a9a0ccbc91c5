// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.runtime.sequence;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Sequence<T> implements Iterable<T> {
    private final List<T> items;

    Sequence(List<T> items) {
        this.items = items;
    }

    public Iterator<T> iterator() {
        return Collections.unmodifiableList(items).iterator();
    }
}
