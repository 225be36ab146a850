/*
 * A mutable holder with one public boolean field, userRequested, defaulting to false.
 */
package com.google.apps.dots.android.newsstand.sync;

public final class Syncer$SyncerRequest {
    public boolean userRequested;
}
