/*
 * Creates notification log events and gives each one the context, config, environment, helpers and
 * executor held here. The constructor initializes the phenotype context for the given context, so
 * this happens before any event can be made. System, interaction and failure events differ only in
 * the type arguments the factory passes to ChimeLogEventImpl. Each event also receives this logger
 * as its first argument.
 */
package com.google.android.libraries.notifications.internal.clearcut.impl;

import android.content.Context;

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.clearcut.ChimeLogEvent;
import com.google.android.libraries.notifications.internal.rpc.RenderContextHelper;
import com.google.android.libraries.notifications.internal.systemtray.NotificationChannelHelper;
import com.google.android.libraries.notifications.platform.common.impl.GnpClearcutLoggerFactoryImpl;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.executor.GnpExecutorApi;
import com.google.android.libraries.notifications.platform.internal.config.GnpEnvironment;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.notifications.backend.logging.NotificationFailure$FailureType;
import com.google.notifications.backend.logging.UserInteraction$InteractionType;

import java.util.Random;

/**
 * Builds Chime log events. Every event shares this logger's config and helpers. Each factory
 * method sets exactly one of interaction type, error type or system event type and leaves the
 * others null or 0. The events log through the Clearcut loggers of {@link
 * GnpClearcutLoggerFactoryImpl}; the random source spreads delayed logs.
 */
public final class ChimeClearcutLoggerImpl implements ChimeClearcutLogger {
    /**
     * One static logger under the tag "GnpSdk", shared by every instance.
     */
    public static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

    /**
     * Left public together with context and random; each event is handed this logger and can reach
     * them through it.
     */
    public final GnpClearcutLoggerFactoryImpl clearcutLoggerFactory$ar$class_merging$2c5dd283_0;
    public final Context context;
    public final Random random;
    private final GnpConfig gnpConfig;
    private final GnpEnvironment gnpEnvironment;
    private final GnpExecutorApi gnpExecutorApi;
    private final RenderContextHelper renderContextHelper;
    private final TargetCreatorHelper targetCreatorHelper;
    private final NotificationChannelHelper notificationChannelHelper;

    public ChimeClearcutLoggerImpl(Context context, GnpConfig gnpConfig, GnpEnvironment gnpEnvironment, TargetCreatorHelper targetCreatorHelper, RenderContextHelper renderContextHelper, GnpClearcutLoggerFactoryImpl clearcutLoggerFactory, NotificationChannelHelper notificationChannelHelper, GnpExecutorApi gnpExecutorApi, GnpPhenotypeContextInitImpl phenotypeContextInit, Random random) {
        this.context = context;
        this.gnpConfig = gnpConfig;
        this.gnpEnvironment = gnpEnvironment;
        this.targetCreatorHelper = targetCreatorHelper;
        this.renderContextHelper = renderContextHelper;
        this.clearcutLoggerFactory$ar$class_merging$2c5dd283_0 = clearcutLoggerFactory;
        this.notificationChannelHelper = notificationChannelHelper;
        this.gnpExecutorApi = gnpExecutorApi;
        this.random = random;
        // Runs once per logger, before any factory method can be called.
        phenotypeContextInit.initPhenotypeContext(context);
    }

    @Override
    public final ChimeLogEvent newSystemEvent$ar$edu(int chimeSystemEventType) {
        // Both the interaction and failure types are null, so the integer argument alone
        // identifies the event.
        return new ChimeLogEventImpl(this, null, null, chimeSystemEventType, this.gnpConfig, this.gnpEnvironment, this.targetCreatorHelper, this.renderContextHelper, this.notificationChannelHelper, this.gnpExecutorApi);
    }

    @Override
    public final ChimeLogEvent newInteractionEvent(UserInteraction$InteractionType interactionType) {
        // The failure type is null and the system event type is 0, so only the interaction type
        // identifies the event.
        return new ChimeLogEventImpl(this, interactionType, null, 0, this.gnpConfig, this.gnpEnvironment, this.targetCreatorHelper, this.renderContextHelper, this.notificationChannelHelper, this.gnpExecutorApi);
    }

    /**
     * A null interaction type and a system event type of 0 mark this as a failure event. The error
     * type is the failure type's number plus one.
     */
    @Override
    public final ChimeLogEvent newFailureEvent$ar$edu(int chimeErrorType) {
        // For example, the presenter's value 4 for interceptor drops looks up failure number 3.
        NotificationFailure$FailureType failureType = NotificationFailure$FailureType.forNumber(chimeErrorType - 1);
        // An error type that matches no failure number falls back to UNRECOGNIZED, so the event
        // never gets a null failure type.
        if (failureType == null) {
            failureType = NotificationFailure$FailureType.UNRECOGNIZED;
        }
        return new ChimeLogEventImpl(this, null, failureType, 0, this.gnpConfig, this.gnpEnvironment, this.targetCreatorHelper, this.renderContextHelper, this.notificationChannelHelper, this.gnpExecutorApi);
    }
}
