package com.google.android.libraries.bind.util;

/**
 * Generic interface for classes that return objects on demand.
 */
public interface Provider<T> {
    /**
     * Returns an object on each call; whether it is new or shared is up to the implementation.
     */
    T get();
}
