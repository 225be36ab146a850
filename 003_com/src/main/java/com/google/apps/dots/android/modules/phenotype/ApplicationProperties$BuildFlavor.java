package com.google.apps.dots.android.modules.phenotype;

/**
 * Numbers of the BuildFlavor field. The app reads its flavor's number from the resource
 * integer/build_flavor; no file of the program names the other flavors, so only the unset
 * flavor (0) is known here.
 */
public final class ApplicationProperties$BuildFlavor {
    public static final int UNKNOWN_BUILD_FLAVOR_VALUE = 0;

    private ApplicationProperties$BuildFlavor() {
    }

    /** The flavor's int form (its number plus one), or 0 for a number that is no flavor. */
    public static int forNumber$ar$edu$cee85b0e_0(int number) {
        return number == UNKNOWN_BUILD_FLAVOR_VALUE ? number + 1 : 0;
    }
}
