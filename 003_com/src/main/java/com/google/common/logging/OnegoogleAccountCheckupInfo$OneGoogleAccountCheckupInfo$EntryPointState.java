package com.google.common.logging;

/**
 * The state of the account checkup entry point. Only the state the account menu logs is named: 3,
 * the number AccountMessagesCard writes when it shows the account messages card.
 */
public enum OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$EntryPointState {
    SHOW(3);

    private final int value;

    OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$EntryPointState(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return value;
    }

    /** Unknown numbers give null. */
    public static OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$EntryPointState forNumber(int value) {
        for (OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$EntryPointState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return null;
    }
}
