/*
 * Lets a reflected array-typed field be grown in place: expandArray reads the current array
 * through the inherited get, copies it into a longer array of the field's component type, appends
 * the new elements after it, and writes the result back through set.
 */
package com.google.android.play.core.splitcompat.reflectutils;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;

public final class ArrayObjectField extends ObjectField {
    // Field type is an array of field component type.
    public ArrayObjectField(Object obj, Field field, Class fieldComponentType) {
        // The zero-length instance only yields the array class, so a component type of String
        // gives String[].class.
        super(obj, field, Array.newInstance(fieldComponentType, 0 /* length */).getClass());
    }

    public final void expandArray(Collection newElements) {
        Object[] currArr = (Object[]) get();
        // A null field value counts as an empty array.
        int currLen = currArr == null ? 0 : currArr.length;
        Object[] newArr =
                (Object[]) Array.newInstance(getFieldArrayType(), currLen + newElements.size());
        if (currArr != null) {
            System.arraycopy(currArr, 0, newArr, 0, currArr.length);
        }

        int insertionPos = currLen;
        for (Object n : newElements) {
            newArr[insertionPos++] = n;
        }

        set(newArr);
    }

    public final Class getFieldArrayType() {
        return field.getType().getComponentType();
    }
}
