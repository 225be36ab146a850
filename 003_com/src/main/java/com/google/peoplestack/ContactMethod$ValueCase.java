package com.google.peoplestack;

public final class ContactMethod$ValueCase {
    // Maps a value field number to its 1-based case: email, phone, in-app target, then not set; 0 for unknown numbers.
    public static int forNumber$ar$edu$484c78fe_0(int value) {
        switch (value) {
            case 0:
                return 4;
            // Field number 1 is display info, not a value field, so it falls through to 0.
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                return 0;
        }
    }
}
