package com.google.personalization.context;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of TriggerType's values, so every number is taken as one.
 */
public final class TimeFence$TriggerType$TriggerTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new TimeFence$TriggerType$TriggerTypeVerifier();

    private TimeFence$TriggerType$TriggerTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
