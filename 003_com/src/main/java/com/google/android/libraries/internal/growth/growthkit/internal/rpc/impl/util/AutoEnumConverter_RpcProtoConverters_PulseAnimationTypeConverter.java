/*
 * Maps pulse animation types as a Guava Converter, forward from the FeatureHighlight enum and
 * backward from the Promotion TapTargetUi enum. Both directions switch on ordinals, so each enum's
 * declaration order matters.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.identity.growth.proto.Promotion$TapTargetUi$PulseAnimationType;
import com.google.notifications.platform.common.FeatureHighlight$PulseAnimationType;

class AutoEnumConverter_RpcProtoConverters_PulseAnimationTypeConverter extends Converter {
    public AutoEnumConverter_RpcProtoConverters_PulseAnimationTypeConverter() {}

    @Override
    protected final Object doBackward(Object object) {
        Promotion$TapTargetUi$PulseAnimationType from = (Promotion$TapTargetUi$PulseAnimationType) object;
        // Ordinal 0 is PULSE_WITH_INNER_CIRCLE and 1 is PULSE; other constants throw
        // IllegalArgumentException.
        switch (from.ordinal()) {
            case 0:
                return FeatureHighlight$PulseAnimationType.PULSE_WITH_INNER_CIRCLE;
            case 1:
                return FeatureHighlight$PulseAnimationType.PULSE;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(from.toString()));
        }
    }

    @Override
    protected final Object doForward(Object obj) {
        FeatureHighlight$PulseAnimationType from = (FeatureHighlight$PulseAnimationType) obj;
        // The FeatureHighlight side is offset by one: only ordinals 1 and 2 are accepted, and
        // ordinal 2 yields PULSE. Ordinal 0 and anything past 2 reach the default and throw.
        switch (from.ordinal()) {
            case 1:
                return Promotion$TapTargetUi$PulseAnimationType.PULSE_WITH_INNER_CIRCLE;
            case 2:
                return Promotion$TapTargetUi$PulseAnimationType.PULSE;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(from.toString()));
        }
    }
}
