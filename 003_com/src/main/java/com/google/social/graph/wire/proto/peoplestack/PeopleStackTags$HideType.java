package com.google.social.graph.wire.proto.peoplestack;

public final class PeopleStackTags$HideType {
    /** Maps a wire number to its enum value (number + 1), or 0 when unknown. */
    public static int forNumber$ar$edu$afc837ae_0(int n) {
        switch (n) {
            case 0:
                return 1;
            case 1:
                return 2;
            // Zero never names a value; the verifier relies on it meaning unknown.
            default:
                return 0;
        }
    }
}
