package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;

import java.util.concurrent.FutureTask;

import unnamed.RegistrationFuture;
import unnamed.RegistrationService;

/**
 * The device's push registration as the debug card shows it: its status is the action director's
 * rule of whether the app must register again (stored registration id, user, sync, app version,
 * server, edition, system notification setting).
 */
public final class PushRegistrationService implements RegistrationService {
  private final PushMessageActionDirectorShim actionDirector;

  public PushRegistrationService(PushMessageActionDirectorShim actionDirector) {
    this.actionDirector = actionDirector;
  }

  /** The rule reads only stored preferences, so the status is worked out at once. */
  @Override
  public RegistrationFuture getRegistration() {
    StatusFuture status = new StatusFuture(actionDirector);
    status.run();
    return status;
  }

  static final class StatusFuture extends FutureTask<Object> implements RegistrationFuture {
    StatusFuture(PushMessageActionDirectorShim actionDirector) {
      super(() -> actionDirector.isAppPushMessageRegistrationNeeded() ? "registration needed" : "registered");
    }
  }
}
