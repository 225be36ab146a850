package com.google.apps.dots.android.modules.store.http.mock;

/**
 * Declares no methods; it serves only as a type to reference.
 */
public interface MockNetworkClientFactory {
}
