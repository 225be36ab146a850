/*
 * Exposes a static toggling flag through a read-only getter; the flag starts at Java's default of
 * false.
 */
package com.google.android.gms.googlehelp;

public class GoogleHelpTogglingRegister {
    private static boolean togglingEnabled;

    public static boolean isTogglingEnabled() {
        return togglingEnabled;
    }
}
