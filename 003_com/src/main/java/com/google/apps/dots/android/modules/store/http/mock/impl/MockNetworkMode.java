/*
 * Declares three mock network modes, RECORD, REPLAY and REPLAY_STRICT, with a static list of their
 * entries.
 */
package com.google.apps.dots.android.modules.store.http.mock.impl;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MockNetworkMode {
    RECORD,
    REPLAY,
    REPLAY_STRICT;
    private static final EnumEntries<MockNetworkMode> ENTRIES = EnumEntriesKt.enumEntries(values());
}
