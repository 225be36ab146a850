package com.google.apps.dots.android.molecule.api;

/**
 * Collects the three tap-to-load labels before an AutoValue_TapToLoadDisplayConfig is made from
 * them; a label left unset stays null.
 */
public final class AutoValue_TapToLoadDisplayConfig$Builder {
    public String imageLabel;
    public String videoLabel;
    public String slideshowLabel;
}
