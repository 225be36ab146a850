package com.google.android.libraries.storage.file.backends;

/** A cache in the app's internal cache directory. */
public final class CacheBackend$InternalCache extends CacheBackend$Config {}
