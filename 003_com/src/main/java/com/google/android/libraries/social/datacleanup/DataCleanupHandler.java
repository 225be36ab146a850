/*
 * Declares an empty interface that sets no methods for implementers.
 */
package com.google.android.libraries.social.datacleanup;

public interface DataCleanupHandler {
}
