/*
 * Holds a fixed lookup from each mock network mode to a display label; the class declares no
 * methods.
 */
package com.google.apps.dots.android.modules.store.http.mock.impl;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/** Manages preferences for mock network behavior. */
public final class MockNetworkPreferenceManager {
    public static final int MockNetworkPreferenceManager$ar$NoOp = 0;
    /**
     * Covers all three modes, each with one readable label, for example REPLAY_STRICT maps to
     * "Replay Strict".
     */
    private static final Map<MockNetworkMode, String> MOCK_NETWORK_MODES = MapsKt.<MockNetworkMode, String>mapOf(TuplesKt.to(MockNetworkMode.RECORD, "Record"), TuplesKt.to(MockNetworkMode.REPLAY, "Replay"), TuplesKt.to(MockNetworkMode.REPLAY_STRICT, "Replay Strict"));
}
