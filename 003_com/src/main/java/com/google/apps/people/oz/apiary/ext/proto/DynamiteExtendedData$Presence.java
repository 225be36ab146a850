package com.google.apps.people.oz.apiary.ext.proto;

/**
 * The Dynamite presence as the enum-free form callers use: proto numbers 0 to 4 map to 1 to 5,
 * any other number to 0 (written here: the first commit lacks it).
 */
public final class DynamiteExtendedData$Presence {
    private DynamiteExtendedData$Presence() {
    }

    public static int forNumber$ar$edu$aa13321d_0(int number) {
        return number >= 0 && number <= 4 ? number + 1 : 0;
    }
}
