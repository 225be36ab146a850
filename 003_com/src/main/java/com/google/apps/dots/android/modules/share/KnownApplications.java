package com.google.apps.dots.android.modules.share;

import com.google.common.collect.ImmutableMap;

/** Class for managing the details of certain well-known applications. */
public final class KnownApplications {

    /**
     * Keyed by package name. buildOrThrow throws during class initialization if a package is added
     * twice, and iteration follows insertion order. Facebook and Twitter get their own subclasses,
     * while the rest use the base type with a number.
     */
    public static final ImmutableMap<String, KnownApplicationDetails>
        KNOWN_APPLICATION_DETAILS_MAP = new ImmutableMap.Builder<String, KnownApplicationDetails>()
        .put("com.facebook.katana", new FacebookKnownApplicationDetails())
        .put("com.twitter.android", new TwitterKnownApplicationDetails())
        .put("com.whatsapp", new KnownApplicationDetails(8))
        .put("com.facebook.lite", new KnownApplicationDetails(3))
        .put("com.android.mms", new KnownApplicationDetails(6))
        .put("com.google.android.apps.messaging", new KnownApplicationDetails(6))
        .put("com.google.android.gm", new KnownApplicationDetails(4))
        .put("com.google.android.apps.inbox", new KnownApplicationDetails(4))
        .put("com.facebook.orca", new KnownApplicationDetails(9))
        .put("com.google.android.talk", new KnownApplicationDetails(10))
        .put("com.tencent.mm", new KnownApplicationDetails(1))
        .buildOrThrow();
}
