package com.google.android.libraries.notifications.internal.clearcut.impl;

import android.content.Context;

import com.google.android.gms.clearcut.inject.ClearcutLoggerFactory;
import com.google.android.libraries.notifications.executor.ChimeExecutorApi;
import com.google.android.libraries.notifications.internal.clearcut.ChimeLogEvent;
import com.google.android.libraries.notifications.internal.rpc.RenderContextHelper;
import com.google.android.libraries.notifications.internal.rpc.TargetCreatorHelper;
import com.google.android.libraries.notifications.internal.systemtray.NotificationChannelHelper;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;
import com.google.notifications.backend.logging.UserInteraction$InteractionType;

/**
 * Builds Chime log events. Every event shares this logger's config and helpers. Each factory
 * method sets exactly one of interaction type, error type or system event type and leaves the
 * others null or 0.
 */
public final class ChimeClearcutLoggerImpl {
    public final ClearcutLoggerFactory clearcutLoggerFactory;
    public final Context context;
    private final GnpConfig gnpConfig;
    private final ChimeExecutorApi chimeExecutorApi;
    private final RenderContextHelper renderContextHelper;
    private final TargetCreatorHelper targetCreatorHelper;
    private final NotificationChannelHelper notificationChannelHelper;

    public ChimeClearcutLoggerImpl(Context context, GnpConfig gnpConfig, TargetCreatorHelper targetCreatorHelper, RenderContextHelper renderContextHelper, ClearcutLoggerFactory clearcutLoggerFactory, NotificationChannelHelper notificationChannelHelper, ChimeExecutorApi chimeExecutorApi) {
        this.context = context;
        this.gnpConfig = gnpConfig;
        this.targetCreatorHelper = targetCreatorHelper;
        this.renderContextHelper = renderContextHelper;
        this.clearcutLoggerFactory = clearcutLoggerFactory;
        this.notificationChannelHelper = notificationChannelHelper;
        this.chimeExecutorApi = chimeExecutorApi;
        // Runs once per logger, at construction, so it always happens before any event can be
        // created from this instance.
        GnpPhenotypeContextInitImpl.initPhenotypeContext$ar$ds(context);
    }

    /**
     * A null interaction type and an error type of 0 mark this as a system event.
     */
    public final ChimeLogEvent newSystemEvent$ar$edu(int chimeSystemEventType) {
        return new ChimeLogEventImpl(this, null, 0, chimeSystemEventType, this.gnpConfig, this.targetCreatorHelper, this.renderContextHelper, this.notificationChannelHelper, this.chimeExecutorApi);
    }

    public final ChimeLogEvent newInteractionEvent(UserInteraction$InteractionType interactionType) {
        return new ChimeLogEventImpl(this, interactionType, 0, 0, this.gnpConfig, this.targetCreatorHelper, this.renderContextHelper, this.notificationChannelHelper, this.chimeExecutorApi);
    }

    /**
     * A null interaction type and a system event type of 0 mark this as a failure event.
     */
    public final ChimeLogEvent newFailureEvent$ar$edu(int chimeErrorType) {
        return new ChimeLogEventImpl(this, null, chimeErrorType, 0, this.gnpConfig, this.targetCreatorHelper, this.renderContextHelper, this.notificationChannelHelper, this.chimeExecutorApi);
    }
}
