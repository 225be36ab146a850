package com.google.android.libraries.notifications.platform.internal.gms.auth.impl;

/**
 * Has no members. The GnpAuthModule_* factories supply the Google auth util and its adapter.
 */
public final class GnpAuthModule {
}
