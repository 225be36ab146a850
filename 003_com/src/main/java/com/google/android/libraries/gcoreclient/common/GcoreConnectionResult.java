/*
 * Deprecated view of a connection outcome: an error code and a success check.
 */
package com.google.android.libraries.gcoreclient.common;

@Deprecated
public interface GcoreConnectionResult {
    int getErrorCode();

    boolean isSuccess();

    @Override
    String toString();
}
