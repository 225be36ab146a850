package com.google.android.libraries.notifications.platform.internal.pushtoken.impl;

import android.content.Context;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.firebase.FirebaseApiWrapper;
import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenManager;
import com.google.android.libraries.notifications.platform.internal.pushtoken.TokenRegenerationFailure;

/**
 * Stand-in for the notifications library's FirebaseManagerImpl, which this program does not hold: it keeps what its
 * Dagger factory (FirebaseManagerImpl_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here. The component binds it as the
 * registration token manager: with no push service there is no token, and regenerating one fails.
 */
public final class FirebaseManagerImpl implements RegistrationTokenManager {
  final Context context;
  final GnpConfig gnpConfig;
  final FirebaseApiWrapper firebaseApiWrapper;

  public FirebaseManagerImpl(Context context, GnpConfig gnpConfig, FirebaseApiWrapper firebaseApiWrapper) {
    this.context = context;
    this.gnpConfig = gnpConfig;
    this.firebaseApiWrapper = firebaseApiWrapper;
  }

  @Override
  public String getRegistrationToken() {
    return null;
  }

  @Override
  public String getLastRegistrationToken() {
    return null;
  }

  @Override
  public GnpResult<?> regenerateRegistrationToken() {
    return new TokenRegenerationFailure(new IllegalStateException("no push service"), false);
  }
}
