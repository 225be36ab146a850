/*
 * Reports fixed build values through static methods: both module version methods return the same
 * number, dynamite loading is always allowed, and jarBuildVersionCode is zero. The private
 * constructor prevents instantiation.
 */
package com.google.android.gms.ads.internal;

public class AdmobBuildConstants {
    private AdmobBuildConstants() {
    }

    public static int admobModuleVersion() {
        return 252305000;
    }

    public static int adsDynamiteModuleVersion() {
        return 252305000;
    }

    public static boolean allowDynamiteLoading() {
        return true;
    }

    public static int jarBuildVersionCode() {
        return 0;
    }

    public static String granularVersion() {
        return "24.4.1";
    }

    public static String clientApiClassName() {
        return "com.google.android.gms.ads.internal.ClientApi";
    }
}
