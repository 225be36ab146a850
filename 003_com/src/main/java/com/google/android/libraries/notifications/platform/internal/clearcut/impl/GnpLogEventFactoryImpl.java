/*
 * Creates log events for notification failures and user interactions. The constructor stores five
 * collaborators. Each factory method returns a new GnpLogEventImpl that shares this factory's
 * config, environment, target helper and request util, with system event type 0 and no exception.
 * Nothing is cached, so every call yields a separate mutable event.
 */
package com.google.android.libraries.notifications.platform.internal.clearcut.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.clearcut.GnpLogEvent;
import com.google.android.libraries.notifications.platform.internal.config.GnpEnvironment;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;
import com.google.android.libraries.notifications.platform.internal.util.request.RequestUtil;
import com.google.notifications.backend.logging.NotificationFailure$FailureType;
import com.google.notifications.backend.logging.UserInteraction$InteractionType;

public final class GnpLogEventFactoryImpl {

    public final SystemClockImpl clock$ar$class_merging$83e7e07b_0;
    public final GnpConfig gnpConfig;
    public final GnpEnvironment gnpEnvironment;
    public final TargetCreatorHelper targetCreatorHelper;
    public final RequestUtil requestUtil;

    /**
     * Stores the given references as they are, with no null checks.
     */
    public GnpLogEventFactoryImpl(SystemClockImpl clock, GnpConfig gnpConfig, GnpEnvironment gnpEnvironment,
            TargetCreatorHelper targetCreatorHelper, RequestUtil requestUtil) {
        this.clock$ar$class_merging$83e7e07b_0 = clock;
        this.gnpConfig = gnpConfig;
        this.gnpEnvironment = gnpEnvironment;
        this.targetCreatorHelper = targetCreatorHelper;
        this.requestUtil = requestUtil;
    }

    /**
     * The interaction type is passed as null, so the event carries only the failure type.
     */
    public final GnpLogEvent newFailureEvent(NotificationFailure$FailureType failureType) {
        return new GnpLogEventImpl(null, failureType, 0, null, gnpConfig, gnpEnvironment, targetCreatorHelper, requestUtil);
    }

    /**
     * The failure type is passed as null, so the event carries only the interaction type.
     */
    public final GnpLogEvent newInteractionEvent(UserInteraction$InteractionType interactionType) {
        return new GnpLogEventImpl(interactionType, null, 0, null, gnpConfig, gnpEnvironment, targetCreatorHelper, requestUtil);
    }
}
