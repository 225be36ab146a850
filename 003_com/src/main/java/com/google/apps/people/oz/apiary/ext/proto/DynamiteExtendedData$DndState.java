package com.google.apps.people.oz.apiary.ext.proto;

/**
 * The Dynamite do-not-disturb state as the enum-free form callers use: proto numbers 0 to 2 map to 1 to 3,
 * any other number to 0 (written here: the first commit lacks it).
 */
public final class DynamiteExtendedData$DndState {
    private DynamiteExtendedData$DndState() {
    }

    public static int forNumber$ar$edu$9e883bb7_0(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }
}
