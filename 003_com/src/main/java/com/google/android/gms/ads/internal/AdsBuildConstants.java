/*
 * Holds compile-time constants; because they are static final primitives and strings, javac
 * inlines them into callers, so changing one requires recompiling those callers.
 */
package com.google.android.gms.ads.internal;

public class AdsBuildConstants {
    public static final boolean ENABLE_CONFIG_LOADING_DISPATCHER = true;
    public static final boolean FORCE_CLIENT_JAR = false;
    public static final String BUILD_CHANGELIST = "764154788";
    public static final String RAPID_CANDIDATE_NAME = "dev";
    public static final String RAPID_EFFECTIVE_ROLLUP_CHANGELIST = "HEAD";
}
