/*
 * Tells the protobuf runtime whether an integer is a known HideType wire number.
 */
package com.google.social.graph.wire.proto.peoplestack;

import com.google.protobuf.Internal$EnumVerifier;

final class PeopleStackTags$HideType$HideTypeVerifier implements Internal$EnumVerifier {
    static final Internal$EnumVerifier INSTANCE = new PeopleStackTags$HideType$HideTypeVerifier();

    private PeopleStackTags$HideType$HideTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        // forNumber gives 0 only for unknown numbers, so 0 and 1 pass while 5 fails.
        return PeopleStackTags$HideType.forNumber$ar$edu$afc837ae_0(i) != 0;
    }
}
