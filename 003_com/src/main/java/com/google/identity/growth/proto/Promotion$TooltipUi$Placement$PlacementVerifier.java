/*
 * Answers the protobuf runtime's range check for Placement numbers: a number passes only when
 * forNumber knows it, which means 0, 1 or 2.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class Promotion$TooltipUi$Placement$PlacementVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Promotion$TooltipUi$Placement$PlacementVerifier();

    private Promotion$TooltipUi$Placement$PlacementVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return Promotion$TooltipUi$Placement.forNumber(number) != null;
    }
}
