package com.google.notifications.platform.common;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of Placement's values, so every number is taken as one.
 */
public final class Tooltip$Placement$PlacementVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new Tooltip$Placement$PlacementVerifier();

    private Tooltip$Placement$PlacementVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
