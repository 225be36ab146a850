package com.google.notifications.platform.common;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of UiTheme's values, so every number is taken as one.
 */
public final class GnpInAppRenderableContent$UiTheme$UiThemeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new GnpInAppRenderableContent$UiTheme$UiThemeVerifier();

    private GnpInAppRenderableContent$UiTheme$UiThemeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
