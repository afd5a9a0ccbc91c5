// Stand-in for the JavaFX 1.x runtime (no registry serves it): only what Nortavan calls.
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds a value or, once bound, reads through to the bound location on each get. set notifies
 * listeners only when the stored value changes. The expression overload ignores its default, lazy
 * and dependency arguments.
 */
public class ObjectVariable<T> extends AbstractVariable implements ObjectLocation<T> {
    private final List<ObjectChangeListener<T>> listeners = new ArrayList<ObjectChangeListener<T>>();
    private T value;
    private ObjectLocation<? extends T> binding;

    public static <T> ObjectVariable<T> make() {
        return new ObjectVariable<T>();
    }

    public static <T> ObjectVariable<T> make(T value) {
        ObjectVariable<T> variable = new ObjectVariable<T>();
        variable.setFromLiteral(value);
        return variable;
    }

    // a variable whose value is the expression's, computed when it is read
    public static <T> ObjectVariable<T> make(T defaultValue, boolean lazy, ObjectBindingExpression<T> expression,
            Location... dependencies) {
        ObjectVariable<T> variable = new ObjectVariable<T>();
        variable.bindFromLiteral(expression::computeValue);
        return variable;
    }

    public T get() {
        return binding != null ? binding.get() : value;
    }

    public T set(T newValue) {
        T oldValue = value;
        setFromLiteral(newValue);
        if (!Objects.equals(oldValue, newValue)) {
            for (ObjectChangeListener<T> listener : new ArrayList<ObjectChangeListener<T>>(listeners)) {
                listener.onChange(oldValue, newValue);
            }
        }
        return newValue;
    }

    public void setFromLiteral(T newValue) {
        value = newValue;
        hasValue = true;
    }

    public void bindFromLiteral(ObjectLocation<? extends T> location) {
        binding = location;
        hasValue = true;
    }

    public void setDefault() {
        set(null);
    }

    public void addChangeListener(ObjectChangeListener<T> listener) {
        listeners.add(listener);
    }

    public void initialize() {
        for (ObjectChangeListener<T> listener : new ArrayList<ObjectChangeListener<T>>(listeners)) {
            listener.onChange(null, get());
        }
    }
}
