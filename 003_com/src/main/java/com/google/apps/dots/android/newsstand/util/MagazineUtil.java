/*
 * Magazine edition operations on top of MagazineUtilLight: turning an edition into its
 * lite-mode-switched form, recovering the original edition, checking for a standard edition and
 * choosing lite-mode defaults.
 */
package com.google.apps.dots.android.newsstand.util;

import android.content.Context;

import com.google.apps.dots.android.modules.magazine.MagazineUtilLight;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;

public interface MagazineUtil extends MagazineUtilLight {
    MagazineEdition getEditionWithLiteModeSwitched(MagazineEdition magazineEdition);

    /** Whether lite mode is the default for a magazine on this device. */
    boolean getDefaultToLiteMode(Context context);

    boolean getDefaultToLiteModeForEdition(Context context, MagazineEdition magazineEdition);

    MagazineEdition getOriginalEdition(MagazineEdition magazineEdition);

    boolean isStandardMagazineEdition(MagazineEdition magazineEdition);
}
