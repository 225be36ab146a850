package com.google.android.libraries.gcoreclient.auth.impl;

/** The authentication provider that the auth module binds. */
@Deprecated
final class GcoreAuthenticationProviderImpl extends BaseGcoreAuthenticationProvider {
  GcoreAuthenticationProviderImpl() {}
}
