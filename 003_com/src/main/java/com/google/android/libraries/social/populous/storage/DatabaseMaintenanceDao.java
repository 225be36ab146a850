package com.google.android.libraries.social.populous.storage;

/**
 * Declares no members, so implementing it requires nothing of a class.
 */
public interface DatabaseMaintenanceDao {
}
