/*
 * Two-value choice of whether something may be dismissed, with Kotlin's enum entries list cached.
 */
package com.google.onegoogle.mobile.multiplatform.protos.extensions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Dismissibility {
    DISMISS,
    NO_DISMISS;
    public static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
