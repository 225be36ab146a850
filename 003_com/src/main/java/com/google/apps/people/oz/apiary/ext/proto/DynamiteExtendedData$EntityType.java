package com.google.apps.people.oz.apiary.ext.proto;

/**
 * The Dynamite entity type as the enum-free form callers use: proto numbers 0 to 2 map to 1 to 3,
 * any other number to 0 (written here: the first commit lacks it).
 */
public final class DynamiteExtendedData$EntityType {
    private DynamiteExtendedData$EntityType() {
    }

    public static int forNumber$ar$edu$f055c757_0(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }
}
