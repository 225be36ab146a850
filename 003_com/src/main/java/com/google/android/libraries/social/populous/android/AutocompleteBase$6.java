package com.google.android.libraries.social.populous.android;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.suggestions.ControllerImpl;
import com.google.common.util.concurrent.FutureCallback;

/** Tells the controller's providers a session was begun with the config (they may warm up). */
final class AutocompleteBase$6 implements FutureCallback {
  private final ClientConfigInternal clientConfig;

  AutocompleteBase$6(ClientConfigInternal clientConfig) {
    this.clientConfig = clientConfig;
  }

  @Override
  public void onSuccess(Object controller) {
    ((ControllerImpl) controller).onSessionCreated(clientConfig);
  }

  @Override
  public void onFailure(Throwable t) {}
}
