/*
 * Converts a GnpInAppRenderableContent UI theme into the Promotion PromoUi theme in one direction
 * only, as a Guava Function that switches on the ordinal.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$PromoUi$UiTheme;
import com.google.notifications.platform.common.GnpInAppRenderableContent$UiTheme;

class AutoEnumConverter_RpcProtoConverters_UiThemeConverter implements Function {
    public AutoEnumConverter_RpcProtoConverters_UiThemeConverter() {}

    @Override
    public final Object apply(Object object) {
        GnpInAppRenderableContent$UiTheme from = (GnpInAppRenderableContent$UiTheme) object;
        switch (from.ordinal()) {
            case 0:
                return Promotion$PromoUi$UiTheme.UITHEME_DEFAULT;
            // Ordinals 1 and 2 both produce UITHEME_GOOGLE_MATERIAL, so the mapping is many-to-one
            // and the source theme cannot be recovered from the result.
            case 1:
                return Promotion$PromoUi$UiTheme.UITHEME_GOOGLE_MATERIAL;
            case 2:
                return Promotion$PromoUi$UiTheme.UITHEME_GOOGLE_MATERIAL;
            default:
                throw new IllegalArgumentException("unknown enum value: ".concat(String.valueOf(String.valueOf(from))));
        }
    }
}
