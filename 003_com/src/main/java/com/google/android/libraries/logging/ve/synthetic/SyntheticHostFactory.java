/*
 * Holds the dispatcher, clock, error handler and state listeners that are needed to build a
 * SyntheticHost. It does no work of its own. SyntheticDaggerModule_SyntheticHostForUiFactory reads
 * its public fields directly.
 */
package com.google.android.libraries.logging.ve.synthetic;

import com.google.android.libraries.logging.clock.TruncatingClock;
import com.google.android.libraries.logging.logger.EventDispatcher;
import com.google.android.libraries.logging.ve.core.context.ErrorHandler;

import java.util.Set;

public final class SyntheticHostFactory {
    public final EventDispatcher dispatcher;
    public final TruncatingClock clock;
    public final ErrorHandler errorHandler;
    /**
     * These listeners are placed first in each host's VeContext listener set.
     */
    public final Set stateListeners;

    public SyntheticHostFactory(EventDispatcher dispatcher, Set stateListeners, ErrorHandler errorHandler, TruncatingClock clock) {
        this.dispatcher = dispatcher;
        this.stateListeners = stateListeners;
        this.errorHandler = errorHandler;
        this.clock = clock;
    }
}
