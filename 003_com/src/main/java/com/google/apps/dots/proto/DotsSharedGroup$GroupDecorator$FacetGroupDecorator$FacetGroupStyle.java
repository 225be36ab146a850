/*
 * Enum of facet group styles, each tied to the wire number that value stores and getNumber
 * returns.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;

public enum DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle implements Internal$EnumLite {
    UNKNOWN(0),
    DEFAULT(1),
    LOCATION(2),
    HOME_LOCATION(3);
    
    private final int value;

    DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle(int i) {
        this.value = i;
    }

    /**
     * Maps a wire number back to its constant, so 2 gives LOCATION; any number outside 0 to 3
     * gives null rather than throwing.
     */
    public static DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle forNumber(int i) {
        if (i == 0) {
            return UNKNOWN;
        }
        if (i == 1) {
            return DEFAULT;
        }
        if (i == 2) {
            return LOCATION;
        }
        if (i != 3) {
            return null;
        }
        return HOME_LOCATION;
    }

    @Override // com.google.protobuf.Internal$EnumLite
    public final int getNumber() {
        return this.value;
    }

    /**
     * Returns the number as text, so LOCATION prints "2" and not its name.
     */
    public final String toString() {
        return Integer.toString(this.value);
    }
}
