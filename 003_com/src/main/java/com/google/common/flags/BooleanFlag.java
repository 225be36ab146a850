/*
 * Boolean flag that passes its default to Flag, which registers it.
 */
package com.google.common.flags;

final class BooleanFlag extends Flag<Boolean> {
    BooleanFlag(Boolean defaultValue) {
        super(defaultValue);
    }
}
