/*
 * Wraps one reflected field of one object so it can be read and written, with access errors turned
 * into unchecked IllegalStateException.
 */
package com.google.android.play.core.splitcompat.reflectutils;

import java.lang.reflect.Field;

/** A field of one object, read and written by reflection. */
public class ObjectField {
    private final Object obj;
    protected final Field field;

    public ObjectField(Object obj, Field field, Class fieldType) {
        this.obj = obj;
        this.field = field;
        field.setAccessible(true);
        // The check runs after setAccessible and refuses a field whose declared type is not
        // fieldType or a subtype of it. For example, a String field passes for Object but not for
        // Integer.
        if (!fieldType.isAssignableFrom(field.getType())) {
            throw new IllegalArgumentException("Field " + field + " is not a " + fieldType);
        }
    }

    public final Object get() {
        try {
            // For a static field obj may be null, since Field.get ignores the receiver then.
            return field.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public final void set(Object value) {
        try {
            field.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
