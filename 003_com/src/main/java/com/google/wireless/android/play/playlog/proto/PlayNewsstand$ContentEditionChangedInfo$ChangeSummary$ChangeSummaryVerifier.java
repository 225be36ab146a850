/*
 * Enum verifier for change summaries, held as one shared INSTANCE, which the change message's info
 * passes for changeSummary_.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class PlayNewsstand$ContentEditionChangedInfo$ChangeSummary$ChangeSummaryVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new PlayNewsstand$ContentEditionChangedInfo$ChangeSummary$ChangeSummaryVerifier();

    private PlayNewsstand$ContentEditionChangedInfo$ChangeSummary$ChangeSummaryVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        // Returns true exactly for 0 through 5; both -1, the number of UNRECOGNIZED, and 6 give
        // false because forNumber returns null for them.
        return PlayNewsstand$ContentEditionChangedInfo$ChangeSummary.forNumber(number) != null;
    }
}
