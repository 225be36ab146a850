/*
 * Builds the interaction logger for injection. Each call writes the optional allow-hidden setting
 * into InteractionLoggerImpl's static allowHiddenInteractions, which
 * InteractionEventOperation.createEvents reads.
 */
package com.google.android.libraries.logging.ve.core.loggers;

import com.google.android.libraries.logging.clock.TruncatingClock;
import com.google.android.libraries.logging.logger.EventDispatcher;
import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.common.base.Optional;

/** Module that binds loggers in the VE library. */
public final class VeLoggersDaggerModule {

  /** Binds the {@link InteractionLogger} object. */
  public static InteractionLogger bindInteractionLogger(
      EventDispatcher loggerImpl, TruncatingClock clock,
      Optional allowHiddenInteractionsOptional) {
    // An absent value means false, so hidden elements fail the visibility check. Because the field
    // is static, the latest call sets it for all loggers.
    InteractionLoggerImpl.allowHiddenInteractions = (Boolean) allowHiddenInteractionsOptional.or(
        false);
    return new InteractionLoggerImpl(loggerImpl);
  }
}
