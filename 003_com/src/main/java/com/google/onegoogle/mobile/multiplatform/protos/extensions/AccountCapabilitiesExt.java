/*
 * Builds, once at class load, the fallback AccountCapabilities used when an account has no entry
 * of its own: email display, incognito mode and use without an account are set true, and every
 * other field keeps its default.
 */
package com.google.onegoogle.mobile.multiplatform.protos.extensions;

import com.google.onegoogle.mobile.multiplatform.protos.AccountCapabilities;
import com.google.onegoogle.mobile.multiplatform.protos.AccountCapabilities$Builder;
import com.google.onegoogle.mobile.multiplatform.protos.AccountCapabilitiesKt$Dsl;

public final class AccountCapabilitiesExt {
    public static final AccountCapabilities DEFAULT_CAPABILITIES;

    static {
        final AccountCapabilities$Builder builder = (AccountCapabilities$Builder)AccountCapabilities.DEFAULT_INSTANCE.createBuilder();
        // Throws NullPointerException here if createBuilder returned null.
        builder.getClass();
        AccountCapabilitiesKt$Dsl.setCanDisplayEmailAddress$ar$objectUnboxing(true, builder);
        AccountCapabilitiesKt$Dsl.setCanUseIncognitoMode$ar$objectUnboxing(true, builder);
        AccountCapabilitiesKt$Dsl.setCanUseWithoutAnAccount$ar$objectUnboxing(true, builder);
        DEFAULT_CAPABILITIES = AccountCapabilitiesKt$Dsl._build$ar$objectUnboxing$df40af8e_0(builder);
    }
}
