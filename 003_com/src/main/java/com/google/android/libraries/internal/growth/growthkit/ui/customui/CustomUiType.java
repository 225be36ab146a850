/*
 * Enum of two custom UI types; the static block passes values() to Kotlin's enumEntries helper.
 */
package com.google.android.libraries.internal.growth.growthkit.ui.customui;

import kotlin.enums.EnumEntriesKt;

public enum CustomUiType {
    CUSTOM_UI_TYPE_GROWTH_CATALOG_DIALOG,
    CUSTOM_UI_TYPE_ANDROID_DESKTOP_GROWTH_NUDGE;

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
