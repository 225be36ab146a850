package com.google.android.libraries.notifications.platform.internal.registration;

import kotlin.enums.EnumEntriesKt;

/**
 * Account type groups, to describe the group of account types that a given token would refer to.
 */

public enum GnpRegistrationAccountTypeGroup {
    /**
     * value is set explicitly, so it stays fixed if constants are reordered. It currently equals
     * each ordinal, 0 to 4.
     */
    UNKNOWN(0),
    SIGNED_IN(1),
    SIGNED_OUT_ZWIEBACK(2),
    SIGNED_OUT_YOUTUBE_VISITOR(3),
    SIGNED_IN_FITBIT(4);
    
    public final int value;

    private GnpRegistrationAccountTypeGroup(int value) {
        this.value = value;
    }

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
