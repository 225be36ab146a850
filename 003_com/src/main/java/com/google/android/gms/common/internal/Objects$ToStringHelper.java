/*
 * Two static steps work together: add appends name=value entries to a list the caller owns, and
 * toString wraps those entries in the instance's simple class name.
 */
package com.google.android.gms.common.internal;

import java.util.List;

/** Builds "Name{key=value, ...}" from pairs collected in a list. */
public final class Objects$ToStringHelper {
    private Objects$ToStringHelper() {}

    public static void add$ar$ds$38aa0b0e_0(String name, Object value, List pairs) {
        // String concatenation turns a null value into the text null.
        pairs.add(name + "=" + value);
    }

    public static String toString$ar$objectUnboxing(List pairs, Object instance) {
        StringBuilder builder = new StringBuilder(instance.getClass().getSimpleName()).append('{');
        // For example, the entries a=1 and b=2 on a Foo give Foo{a=1, b=2}, and an empty list
        // gives Foo{}.
        for (int i = 0; i < pairs.size(); i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(pairs.get(i));
        }
        return builder.append('}').toString();
    }
}
