/*
 * Default factory for LocalUISettings; reading the local without a provider throws
 * IllegalStateException instead of returning a value.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import kotlin.jvm.functions.Function0;

public final class UISettingsFallback implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        throw new IllegalStateException("UI Settings not initialized");
    }
}
