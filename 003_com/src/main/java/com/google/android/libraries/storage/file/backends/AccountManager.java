/*
 * Declares an empty interface for file storage backends.
 */
package com.google.android.libraries.storage.file.backends;

public interface AccountManager {}
