/*
 * Declares an empty final logger class with no fields or methods.
 */
package com.google.android.libraries.mdi.sync.internal.logging;

public final class MdiSyncClearcutLogger {
}
