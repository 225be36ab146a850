/*
 * Provides one shared instance holding a thread-safe map from String keys to String values, plus a
 * logger tagged LibraryVersion.
 */
package com.google.android.gms.common.internal;

import java.util.concurrent.ConcurrentHashMap;

public final class LibraryVersion {
    public static final LibraryVersion INSTANCE = new LibraryVersion();
    public static final GmsLogger LOGGER = new GmsLogger("LibraryVersion", "");
    public final ConcurrentHashMap<String, String> libraryVersionMap = new ConcurrentHashMap<>();

    protected LibraryVersion() {
    }
}
