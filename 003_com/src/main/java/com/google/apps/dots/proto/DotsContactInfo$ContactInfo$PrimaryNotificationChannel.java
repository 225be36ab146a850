package com.google.apps.dots.proto;

public final class DotsContactInfo$ContactInfo$PrimaryNotificationChannel {
    public static int getNumber$ar$edu$19a0f7e6_0(int i) {
        // Subtracts 2: an argument of 2 yields 0, 3 yields 1; arguments below 2 go negative.
        return i - 2;
    }
}
