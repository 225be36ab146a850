/*
 * Marker interface with no methods; implementations are known by type alone.
 */
package com.google.android.libraries.deepauth.deps;

public interface ManagedChannelProvider {
}
