/*
 * Marker interface with no members to implement.
 */
package com.google.android.libraries.gcoreclient.auth;

@Deprecated
public interface GcoreAuthenticationProvider {
}
