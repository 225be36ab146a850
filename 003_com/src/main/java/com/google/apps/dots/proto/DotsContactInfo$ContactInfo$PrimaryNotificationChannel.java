package com.google.apps.dots.proto;

public final class DotsContactInfo$ContactInfo$PrimaryNotificationChannel {
    // The channels' field numbers, as the enum in DotsContactInfo.java gives them.
    public static final int UNKNOWN = 0;
    public static final int IN_APP = 1;
    public static final int EMAIL = 2;
    public static final int PHONE = 3;

    public static int getNumber$ar$edu$19a0f7e6_0(int i) {
        // Subtracts 2: an argument of 2 yields 0, 3 yields 1; arguments below 2 go negative.
        return i - 2;
    }
}
