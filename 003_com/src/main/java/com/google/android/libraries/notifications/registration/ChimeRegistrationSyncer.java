/*
 * Registration sync contract: a blocking form and an async form that takes a reason and returns a
 * future.
 */
package com.google.android.libraries.notifications.registration;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.notifications.frontend.data.common.RegistrationReason;

public interface ChimeRegistrationSyncer {
  void syncRegistrationStatus();

  ListenableFuture syncRegistrationStatusAsync(RegistrationReason reason);
}
