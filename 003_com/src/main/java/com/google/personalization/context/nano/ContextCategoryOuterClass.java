/*
 * Checks that an int lies in one of six inclusive accepted ContextName ranges, returning it
 * unchanged or throwing IllegalArgumentException; for example, 33 throws.
 */
package com.google.personalization.context.nano;

public class ContextCategoryOuterClass {
    public static int checkContextNameOrThrow(int i) {
        if ((i >= 0 && i <= 32) || ((i >= 34 && i <= 74) || ((i >= 10000 && i <= 10009) || ((i >= 10999 && i <= 11009) || ((i >= 11999 && i <= 12009) || (i >= 99999 && i <= 100000)))))) {
            return i;
        }
        throw new IllegalArgumentException(new StringBuilder(43).append(i).append(" is not a valid enum ContextName").toString());
    }
}
