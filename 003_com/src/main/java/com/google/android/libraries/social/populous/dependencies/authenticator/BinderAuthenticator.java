/*
 * Gives AuthenticatorBase its GcoreGoogleAuthUtil by looking it up in the Stitch Binder attached
 * to the given context, naming itself BinderAuthenticator to the base.
 */
package com.google.android.libraries.social.populous.dependencies.authenticator;

import android.content.Context;
import com.google.android.libraries.gcoreclient.auth.GcoreGoogleAuthUtil;
import com.google.android.libraries.stitch.binder.Binder;

/** The authenticator whose auth util comes from the Binder of the context. */
@Deprecated
public final class BinderAuthenticator extends AuthenticatorBase {
  private final Context context;

  public BinderAuthenticator(Context context) {
    super("BinderAuthenticator");
    this.context = context;
  }

  @Override
  GcoreGoogleAuthUtil getAuthUtil() {
    // Nothing is cached here; each call asks Binder.get again for the bound auth util.
    return Binder.get(context, GcoreGoogleAuthUtil.class);
  }
}
