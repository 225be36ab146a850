package com.google.android.libraries.notifications.platform.internal.storage.impl;

/**
 * Declares no members, so implementing it requires no methods.
 */
public interface GnpAccountStorageDao {
}
