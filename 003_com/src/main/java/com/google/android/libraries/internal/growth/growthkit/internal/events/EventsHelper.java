/*
 * Declares a single method that takes a Clearcut promotion event plus an account email string and
 * returns a raw ListenableFuture.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.events;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.growth.proto.Promotion$ClearcutEvent;

/** Helper class for growth kit events. */
public interface EventsHelper {

  ListenableFuture reportClearCutEvent(
      Promotion$ClearcutEvent event, String gaiaEmail);
}
