/*
 * Translates tooltip placement values in both directions as a Guava Converter: forward from the
 * notifications-platform Tooltip enum, backward from the Promotion TooltipUi enum. Each direction
 * switches on the constant's ordinal, so the mapping depends on the declaration order of both
 * enums.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.identity.growth.proto.Promotion$TooltipUi$Placement;
import com.google.notifications.platform.common.Tooltip$Placement;

class AutoEnumConverter_RpcProtoConverters_PlacementConverter extends Converter {
    public AutoEnumConverter_RpcProtoConverters_PlacementConverter() {}

    @Override
    protected final Object doBackward(Object object) {
        Promotion$TooltipUi$Placement from = (Promotion$TooltipUi$Placement) object;
        // Ordinals 0 to 2 map to unspecified, above and below; any later constant throws.
        switch (from.ordinal()) {
            case 0:
                return Tooltip$Placement.PLACEMENT_UNSPECIFIED;
            case 1:
                return Tooltip$Placement.ABOVE;
            case 2:
                return Tooltip$Placement.BELOW;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(from.toString()));
        }
    }

    @Override
    protected final Object doForward(Object obj) {
        Tooltip$Placement from = (Tooltip$Placement) obj;
        // Ordinal 0 becomes UNKNOWN, and doBackward turns UNKNOWN back into PLACEMENT_UNSPECIFIED.
        switch (from.ordinal()) {
            case 0:
                return Promotion$TooltipUi$Placement.UNKNOWN;
            case 1:
                return Promotion$TooltipUi$Placement.ABOVE;
            case 2:
                return Promotion$TooltipUi$Placement.BELOW;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(from.toString()));
        }
    }
}
