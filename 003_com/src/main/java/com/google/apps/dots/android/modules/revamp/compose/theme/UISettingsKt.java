/*
 * Declares the static composition local for UI settings; with no usable default, an ancestor must
 * provide a value before descendants read it.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class UISettingsKt {
    public static final ProvidableCompositionLocal LocalUISettings = new StaticProvidableCompositionLocal(new UISettingsFallback());
}
