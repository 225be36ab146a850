/*
 * Maps the three affinity score formats to their wire numbers and back: getNumber returns the
 * stored value, and forNumber turns 0, 1 or 2 into a constant.
 */
package com.google.social.graph.wire.proto.peopleapi;

import com.google.protobuf.Internal$EnumLite;

public enum AffinityScoreFormat implements Internal$EnumLite {
    AFFINITY_SCORE_FORMAT_UNKNOWN(0),
    RANK_BASED_SCORE(1),
    RAW_SCORE(2);
    
    public final int value;

    public final int getNumber() {
        return this.value;
    }

    public static AffinityScoreFormat forNumber(int i) {
        switch (i) {
            case 0:
                return AFFINITY_SCORE_FORMAT_UNKNOWN;
            case 1:
                return RANK_BASED_SCORE;
            case 2:
                return RAW_SCORE;
            // Any other number, negative or above 2, yields null instead of throwing.
            default:
                return null;
        }
    }

    private AffinityScoreFormat(int i) {
        this.value = i;
    }
}
