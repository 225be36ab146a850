package com.google.identity.growth.proto;

/**
 * Whether a promotion takes the colours of the device: 2 turns them on. Numbers 0 to 2 are known; the program reads them as the number plus one, and 0 for an
 * unknown number.
 */
public final class Promotion$PromoUi$DynamicColorSettings {
    private Promotion$PromoUi$DynamicColorSettings() {
    }

    public static int forNumber$ar$edu$b97f03bd_0(int value) {
        return value >= 0 && value <= 2 ? value + 1 : 0;
    }

    public static int forNumber(int value) {
        return forNumber$ar$edu$b97f03bd_0(value);
    }
}
