/*
 * Validates an EditionType value, returning it unchanged when it is 0 to 7 and otherwise throwing
 * IllegalArgumentException.
 */
package com.google.apps.dots.proto.nano;

public class DotsEditionType {
    public static int checkEditionTypeOrThrow(int i) {
        if (i >= 0 && i <= 7) {
            return i;
        }
        StringBuilder sb = new StringBuilder(43);
        sb.append(i);
        sb.append(" is not a valid enum EditionType");
        throw new IllegalArgumentException(sb.toString());
    }
}
