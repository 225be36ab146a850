package com.google.android.libraries.logging.ve.auth;

import com.google.android.libraries.logging.auth.LogAuthSpec;
import com.google.android.libraries.logging.logger.EventAuthProvider;
import com.google.android.libraries.logging.logger.LogEvent;
import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.android.libraries.logging.ve.events.VeAncestryProvider;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * The auth provider of element events: the account side channel of the event's root gives the spec
 * (an event whose root has none is not this provider's). Incognito trees get the incognito spec if
 * the program gives one, else type 4, which nothing logs.
 */
public final class GaiaDaggerModule_ProvideEventAuthProviderFactory implements Factory {
  private final Provider incognitoLogAuthProvider;

  public GaiaDaggerModule_ProvideEventAuthProviderFactory(Provider incognitoLogAuthProvider) {
    this.incognitoLogAuthProvider = incognitoLogAuthProvider;
  }

  @Override
  public final EventAuthProvider get() {
    Optional incognito = (Optional) ((InstanceFactory) incognitoLogAuthProvider).instance;
    return event -> Futures.immediateFuture(logAuthSpec(event, incognito));
  }

  static LogAuthSpec logAuthSpec(LogEvent event, Optional incognito) {
    if (!(event instanceof VeAncestryProvider)) {
      return null;
    }
    VeSnapshot root = ((VeAncestryProvider) event).getRootSnapshot();
    if (!root.extensions.hasField(GaiaSideChannelWrapper.gaia.descriptor)) {
      return null;
    }
    GaiaSideChannel channel = (GaiaSideChannel) root.extensions.getField(GaiaSideChannelWrapper.gaia.descriptor);
    switch (channel.authType_) {
      case GaiaAuth.EMAIL:
        return LogAuthSpec.gaiaName(channel.accountName_);
      case GaiaAuth.ANONYMOUS:
      case GaiaAuth.PSEUDONYMOUS:
        return new LogAuthSpec(channel.authType_, null);
      default:
        return (LogAuthSpec) incognito.or(new LogAuthSpec(GaiaAuth.INCOGNITO, null));
    }
  }
}
