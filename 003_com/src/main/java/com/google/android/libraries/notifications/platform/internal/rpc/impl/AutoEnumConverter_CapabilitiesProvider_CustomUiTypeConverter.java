/*
 * Converts a GrowthKit custom UI type into the frontend CustomUiType enum as a
 * java.util.function.Function, so it can be handed to a stream map. The compose and andThen
 * bridges delegate to the desugaring library's default implementations.
 */
package com.google.android.libraries.notifications.platform.internal.rpc.impl;

import com.google.android.libraries.internal.growth.growthkit.ui.customui.CustomUiType;
import com.google.notifications.frontend.data.common.CustomUiTypes$CustomUiType;

import j$.util.function.Function$_CC;

import java.util.function.Function;

class AutoEnumConverter_CapabilitiesProvider_CustomUiTypeConverter implements Function<CustomUiType, CustomUiTypes$CustomUiType> {
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public AutoEnumConverter_CapabilitiesProvider_CustomUiTypeConverter() {
    }

    @Override
    public final CustomUiTypes$CustomUiType apply(CustomUiType customUiType) {
        // Maps by declaration order of the GrowthKit enum
        switch (customUiType.ordinal()) {
            // Ordinal 0 maps to the growth catalog dialog and 1 to the desktop growth nudge;
            // reordering the source enum's constants silently changes this mapping.
            case 0:
                return CustomUiTypes$CustomUiType.CUSTOM_UI_TYPE_GROWTH_CATALOG_DIALOG;
            case 1:
                return CustomUiTypes$CustomUiType.CUSTOM_UI_TYPE_ANDROID_DESKTOP_GROWTH_NUDGE;
            // Any further constant lands here and throws, so a new source value needs its own case
            // before CapabilitiesProvider maps it.
            default:
                throw new IllegalArgumentException("unknown enum value: " + String.valueOf(String.valueOf(customUiType)));
        }
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }
}
