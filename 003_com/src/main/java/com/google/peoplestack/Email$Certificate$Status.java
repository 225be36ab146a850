package com.google.peoplestack;

/**
 * A certificate's status, as the enum-free form callers use: proto numbers 0 to 4 map to 1 to 5,
 * any other number to 0 (written here: the first commit lacks it).
 */
public final class Email$Certificate$Status {
    private Email$Certificate$Status() {
    }

    public static int forNumber$ar$edu$810a61d3_0(int number) {
        return number >= 0 && number <= 4 ? number + 1 : 0;
    }
}
