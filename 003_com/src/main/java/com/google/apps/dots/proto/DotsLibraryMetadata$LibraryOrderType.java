/*
 * Maps number 0 to 2, 1 to 3, and any other number to 0.
 */
package com.google.apps.dots.proto;

public final class DotsLibraryMetadata$LibraryOrderType {
    public static int forNumber$ar$edu$13a95f99_0(int i) {
        if (i != 0) {
            return i != 1 ? 0 : 3;
        }
        return 2;
    }
}
