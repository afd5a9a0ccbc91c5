// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

public class SequenceVariable<T> extends AbstractVariable implements SequenceLocation<T> {
    private final Class<T> type;
    private Sequence<? extends T> value;
    private SequenceLocation<? extends T> binding;

    private SequenceVariable(Class<T> type, Sequence<? extends T> value) {
        this.type = type;
        this.value = value;
    }

    public static <T> SequenceVariable<T> make(Class<T> type, Sequence<? extends T> value) {
        return new SequenceVariable<T>(type, value);
    }

    @SuppressWarnings("unchecked")
    public Sequence<T> getAsSequence() {
        return (Sequence<T>) (binding != null ? binding.getAsSequence() : value);
    }

    /**
     * Stores the new value and tells no change listeners, while JavaFX 1.x sequence variables
     * notify their listeners when their value changes.
     */
    public void setAsSequence(Sequence<? extends T> newValue) {
        setAsSequenceFromLiteral(newValue);
    }

    public void setAsSequenceFromLiteral(Sequence<? extends T> newValue) {
        value = newValue;
        hasValue = true;
    }

    public void bindFromLiteral(SequenceLocation<? extends T> location) {
        binding = location;
        hasValue = true;
    }

    public void setDefault() {
        setAsSequence(Sequences.emptySequence(type));
    }

    public void initialize() {
    }
}
