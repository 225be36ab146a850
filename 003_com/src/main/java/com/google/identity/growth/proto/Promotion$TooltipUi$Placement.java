package com.google.identity.growth.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * A closed enum (no UNRECOGNIZED constant): the first-commit readers map an unknown number to
 * UNKNOWN (TooltipRenderRunnable) and switch over the three values alone (GnpInAppUiViewModelImpl).
 */
public enum Promotion$TooltipUi$Placement implements Internal$EnumLite {
    UNKNOWN(0),
    ABOVE(1),
    BELOW(2);

    public final int value;

    Promotion$TooltipUi$Placement(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /** Unknown numbers give null. */
    public static Promotion$TooltipUi$Placement forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return ABOVE;
            case 2:
                return BELOW;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return Promotion$TooltipUi$Placement$PlacementVerifier.INSTANCE;
    }
}
