/*
 * Lists the three forms a push payload can take: cleartext, encrypted or placeholder.
 */
package com.google.android.libraries.notifications.platform.entrypoints.push;

import kotlin.enums.EnumEntriesKt;

public enum PushPayloadType {
    CLEARTEXT,
    ENCRYPTED,
    PLACEHOLDER;

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
