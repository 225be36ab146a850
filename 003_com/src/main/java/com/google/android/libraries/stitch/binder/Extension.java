package com.google.android.libraries.stitch.binder;

/**
 * An object the binder holds among others of its kind, collected by an {@link ExtensionMap}; the
 * type parameter is the kind of key it is known by.
 */
public interface Extension<K> {}
