/*
 * Maps a few share-target package names to per-application details, and looks up the entry for a
 * component by its package, falling back to a default for packages not listed.
 */
package com.google.apps.dots.android.modules.share;

import android.content.ComponentName;

import com.google.common.collect.ImmutableMap;

/** Class for managing the details of certain well-known applications. */
public final class KnownApplications {

    /**
     * Built once at class initialization. buildOrThrow throws on a duplicate key, so adding a
     * package that is already listed breaks class loading. Two entries use their own detail
     * subclasses; the rest use the generic details built from the package name and two numbers.
     */
    public static final ImmutableMap<String, KnownApplications$KnownApplicationDetails>
        KNOWN_APPLICATION_DETAILS_MAP = new ImmutableMap.Builder<String, KnownApplications$KnownApplicationDetails>()
        .put("com.facebook.katana", new KnownApplications$FacebookKnownApplicationDetails())
        .put("com.twitter.android", new KnownApplications$TwitterKnownApplicationDetails())
        .put("com.whatsapp", new KnownApplications$KnownApplicationDetails("com.whatsapp", 0, 8))
        .put("com.facebook.lite", new KnownApplications$KnownApplicationDetails("com.facebook.lite", 1, 3))
        .put("com.android.mms", new KnownApplications$KnownApplicationDetails("com.android.mms", 1, 6))
        .put("com.google.android.apps.messaging", new KnownApplications$KnownApplicationDetails("com.google.android.apps.messaging", 1, 6))
        .put("com.google.android.gm", new KnownApplications$KnownApplicationDetails("com.google.android.gm", 1, 4))
        .put("com.google.android.apps.inbox", new KnownApplications$KnownApplicationDetails("com.google.android.apps.inbox", 1, 4))
        .put("com.facebook.orca", new KnownApplications$KnownApplicationDetails("com.facebook.orca", 1, 9))
        .put("com.google.android.talk", new KnownApplications$KnownApplicationDetails("com.google.android.talk", 1, 10))
        .put("com.tencent.mm", new KnownApplications$KnownApplicationDetails("com.tencent.mm", 1, 1))
        .buildOrThrow();

    /** Read by callers only to have this class initialized. */
    public static int KnownApplications$ar$NoOp;

    /** A package not in the map gets DEFAULT_APPLICATION_DETAILS. */
    public static KnownApplications$KnownApplicationDetails getKnownApplicationDetails(
        ComponentName componentName) {
        // Only the package name matters; the component's class name is ignored, and a null
        // componentName throws here.
        KnownApplications$KnownApplicationDetails details =
            KNOWN_APPLICATION_DETAILS_MAP.get(componentName.getPackageName());
        // ImmutableMap.get returns null for an absent key, which selects the default.
        return details != null ? details : KnownApplications$KnownApplicationDetails.DEFAULT_APPLICATION_DETAILS;
    }
}
