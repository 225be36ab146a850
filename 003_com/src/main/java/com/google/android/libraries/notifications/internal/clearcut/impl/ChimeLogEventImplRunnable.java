/*
 * Turns the state gathered on one ChimeLogEventImpl into a protobuf ChimeFrontendLog and hands it
 * to a Clearcut event builder. run() first fills a ChimeFrontendContext with the client id, target
 * metadata, render context, timestamps and optional delivery, recipient and latency data. It then
 * sets one event payload on the ChimeFrontendEntry: a UserInteraction when an interaction type is
 * set, otherwise a NotificationFailure when a failure type is set, otherwise a SystemEvent, or it
 * stops after a severe log when none of these is set. The entry is wrapped in a ChimeFrontendLog
 * with an environment number, optionally shifted in time by a random delay, and logged through a
 * pseudonymous or account-bound logger. Every field write goes through a builder's instance after
 * copyOnWrite, and each such write also sets that field's presence bit.
 */
package com.google.android.libraries.notifications.internal.clearcut.impl;

import android.text.TextUtils;

import com.google.android.gms.clearcut.AbstractClearcutLogger;
import com.google.android.gms.clearcut.AbstractLogEventBuilder;
import com.google.android.libraries.consentverifier.logging.CollectionBasisLogVerifier;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.clearcut.TraceInfo;
import com.google.android.libraries.notifications.internal.events.ReachedLimitInfo;
import com.google.android.libraries.notifications.internal.rpc.RenderContextHelper;
import com.google.android.libraries.notifications.internal.systemtray.NotificationChannelHelper$ChimeNotificationChannel;
import com.google.android.libraries.notifications.internal.systemtray.NotificationChannelHelper$ChimeNotificationChannelGroup;
import com.google.android.libraries.notifications.platform.data.entities.AutoValue_GnpAccount$Builder;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount$Builder;
import com.google.android.libraries.notifications.platform.registration.Zwieback;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor$DropReason;
import com.google.common.flogger.android.AndroidAbstractLogger$Api;
import com.google.common.primitives.Ints;
import com.google.notifications.backend.logging.ChannelGroupLog;
import com.google.notifications.backend.logging.ChannelLog;
import com.google.notifications.backend.logging.ChimeCollectionBasisHelper$ChimeFrontendLog;
import com.google.notifications.backend.logging.ChimeFrontendContext;
import com.google.notifications.backend.logging.ChimeFrontendContext$Builder;
import com.google.notifications.backend.logging.ChimeFrontendEntry;
import com.google.notifications.backend.logging.ChimeFrontendEntry$Builder;
import com.google.notifications.backend.logging.ChimeFrontendLog;
import com.google.notifications.backend.logging.ChimeFrontendLog$Builder;
import com.google.notifications.backend.logging.DeliveryMetadataLog;
import com.google.notifications.backend.logging.DeliveryMetadataLog$Builder;
import com.google.notifications.backend.logging.GcmDeliveryMetadataLog;
import com.google.notifications.backend.logging.LatencyInfo;
import com.google.notifications.backend.logging.LatencyInfo$Builder;
import com.google.notifications.backend.logging.LatencyInfo$DeliveryType;
import com.google.notifications.backend.logging.NotificationFailure;
import com.google.notifications.backend.logging.NotificationFailure$Builder;
import com.google.notifications.backend.logging.NotificationFailure$DropReason;
import com.google.notifications.backend.logging.NotificationFailure$FailureType;
import com.google.notifications.backend.logging.NotificationFailure$ImageType;
import com.google.notifications.backend.logging.RemoveReason;
import com.google.notifications.backend.logging.RenderContextLog;
import com.google.notifications.backend.logging.RichCollapsedViewLog;
import com.google.notifications.backend.logging.RichCollapsedViewLog$Builder;
import com.google.notifications.backend.logging.SystemEvent;
import com.google.notifications.backend.logging.SystemEvent$Builder;
import com.google.notifications.backend.logging.TargetMetadataLog;
import com.google.notifications.backend.logging.UserInteraction;
import com.google.notifications.backend.logging.UserInteraction$Builder;
import com.google.notifications.backend.logging.UserInteraction$InteractionType;
import com.google.notifications.backend.logging.UserInteraction$ReachedLimit;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.wireless.android.play.playlog.proto.ClientAnalytics$LogEvent;
import com.google.wireless.android.play.playlog.proto.ClientAnalytics$LogEvent$Builder;

import googledata.experiments.mobile.gnp_android.features.Logging;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Runnable wrapper so the whole build-and-send step can be scheduled by whatever executes it. All
 * inputs are read from the single wrapped event when run() executes, not when the wrapper is
 * constructed.
 */
public final class ChimeLogEventImplRunnable implements Runnable {
    /**
     * Held by reference, not copied, so any change made to the event before run() executes is what
     * gets logged.
     */
    public final ChimeLogEventImpl logEventImpl;

    public ChimeLogEventImplRunnable(ChimeLogEventImpl chimeLogEventImpl) {
        this.logEventImpl = chimeLogEventImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChimeLogEventImpl chimeLogEventImpl = this.logEventImpl;
        // Captured at the start but used only at the end: null selects the pseudonymous logger,
        // while any other value selects a logger bound to that account name.
        String loggingAccountName = chimeLogEventImpl.loggingAccountName;
        ChimeFrontendEntry frontendEntry = ChimeFrontendEntry.DEFAULT_INSTANCE;
        // The entry builder is created now but receives nothing until the context below is
        // complete, because the context is built once and then stored as a finished message.
        ChimeFrontendEntry$Builder entryBuilder = (ChimeFrontendEntry$Builder) frontendEntry.createBuilder();
        if (chimeLogEventImpl.loggingAccount == null && !TextUtils.isEmpty(null)) {
            GnpAccount$Builder builder = GnpAccount.builder();
            builder.setAccountRepresentation$ar$ds(Zwieback.INSTANCE);
            ((AutoValue_GnpAccount$Builder) builder).representativeTargetId = null;
            chimeLogEventImpl.loggingAccount = builder.build();
        }
        ChimeFrontendContext frontendContext = ChimeFrontendContext.DEFAULT_INSTANCE;
        ChimeFrontendContext$Builder contextBuilder = (ChimeFrontendContext$Builder) frontendContext.createBuilder();
        // Thread contexts are added before any other context field. The remaining fields are
        // independent presence-flagged fields, so their order among themselves does not change the
        // result.
        contextBuilder.addAllThreadContext$ar$ds(chimeLogEventImpl.threadContexts);
        String clientId = chimeLogEventImpl.gnpConfig.getClientId();
        // copyOnWrite makes the builder's instance a private mutable copy before the direct field
        // writes that follow. Writing to instance without it could modify a message that is
        // shared, such as DEFAULT_INSTANCE.
        contextBuilder.copyOnWrite();
        ChimeFrontendContext withClientId = (ChimeFrontendContext) contextBuilder.instance;
        // bitField0_ is the presence mask for optional fields, and each set bit marks one field as
        // present. Client id uses bit 1; the later context fields use 32, 16, 256, 64, 2, 4, 8,
        // 512 and 2048.
        withClientId.bitField0_ |= 1;
        withClientId.clientId_ = clientId;
        // The target metadata is derived from loggingAccount, which is passed as it stands, with
        // no null check here.
        TargetMetadataLog targetMetadataLog = chimeLogEventImpl.targetCreatorHelper.createTargetMetadataLog(chimeLogEventImpl.loggingAccount);
        contextBuilder.copyOnWrite();
        ChimeFrontendContext withTargetMetadata = (ChimeFrontendContext) contextBuilder.instance;
        withTargetMetadata.targetMetadata_ = targetMetadataLog;
        withTargetMetadata.bitField0_ |= 32;
        RenderContextHelper renderContextHelper = chimeLogEventImpl.renderContextHelper;
        UserInteraction$InteractionType interactionType = chimeLogEventImpl.interactionType;
        // The render context depends on the interaction type, which may be null for failure and
        // system events, and on whether the payload allows device-state logging.
        RenderContextLog renderContextLog = renderContextHelper.createRenderContextLog(interactionType, chimeLogEventImpl.payloadEnablesDeviceStateLogging);
        contextBuilder.copyOnWrite();
        ChimeFrontendContext withRenderContext = (ChimeFrontendContext) contextBuilder.instance;
        withRenderContext.renderContext_ = renderContextLog;
        withRenderContext.bitField0_ |= 16;
        // Microseconds. When the random-delay path runs later, this value is rebuilt with the
        // delay added.
        long timestampUsec = chimeLogEventImpl.timestampUsec;
        contextBuilder.copyOnWrite();
        ChimeFrontendContext withTimestamp = (ChimeFrontendContext) contextBuilder.instance;
        withTimestamp.bitField0_ |= 256;
        withTimestamp.loggedTimestampUsec_ = timestampUsec;
        // Delivery metadata is written only when GCM metadata exists. It is first wrapped in its
        // own DeliveryMetadataLog (bit 1) and then attached to the context (bit 64).
        if (chimeLogEventImpl.gcmDeliveryMetadata != null) {
            DeliveryMetadataLog$Builder deliveryBuilder = (DeliveryMetadataLog$Builder) DeliveryMetadataLog.DEFAULT_INSTANCE.createBuilder();
            GcmDeliveryMetadataLog gcmDeliveryMetadataLog = chimeLogEventImpl.gcmDeliveryMetadata;
            deliveryBuilder.copyOnWrite();
            DeliveryMetadataLog withGcmMetadata = (DeliveryMetadataLog) deliveryBuilder.instance;
            // getClass() serves as a null check here: a null value throws NullPointerException
            // before the field is assigned. Later getClass() calls play the same role.
            gcmDeliveryMetadataLog.getClass();
            withGcmMetadata.gcmDeliveryMetadata_ = gcmDeliveryMetadataLog;
            withGcmMetadata.bitField0_ |= 1;
            DeliveryMetadataLog deliveryMetadataLog = (DeliveryMetadataLog) deliveryBuilder.build();
            contextBuilder.copyOnWrite();
            ChimeFrontendContext withDeliveryMetadata = (ChimeFrontendContext) contextBuilder.instance;
            deliveryMetadataLog.getClass();
            withDeliveryMetadata.deliveryMetadata_ = deliveryMetadataLog;
            withDeliveryMetadata.bitField0_ |= 64;
        }
        // TextUtils.isEmpty treats null and the empty string alike, so neither produces a field or
        // a presence bit.
        if (!TextUtils.isEmpty(chimeLogEventImpl.recipientOid)) {
            String recipientOid = chimeLogEventImpl.recipientOid;
            contextBuilder.copyOnWrite();
            ChimeFrontendContext withRecipient = (ChimeFrontendContext) contextBuilder.instance;
            recipientOid.getClass();
            withRecipient.bitField0_ |= 2;
            withRecipient.obfuscatedGaiaId_ = recipientOid;
        }
        if (!TextUtils.isEmpty(chimeLogEventImpl.delegatedRecipientOid)) {
            String delegatedRecipientOid = chimeLogEventImpl.delegatedRecipientOid;
            contextBuilder.copyOnWrite();
            ChimeFrontendContext withDelegatedRecipient = (ChimeFrontendContext) contextBuilder.instance;
            delegatedRecipientOid.getClass();
            withDelegatedRecipient.bitField0_ |= 4;
            withDelegatedRecipient.obfuscatedMadisonGaiaId_ = delegatedRecipientOid;
        }
        // This writes the same field and bit 2 as recipientOid above. Because it runs later, a
        // non-empty owner id replaces the recipient id when both are present.
        if (!TextUtils.isEmpty(chimeLogEventImpl.delegatedRecipientOwnerOid)) {
            String delegatedRecipientOwnerOid = chimeLogEventImpl.delegatedRecipientOwnerOid;
            contextBuilder.copyOnWrite();
            ChimeFrontendContext withDelegatedOwner = (ChimeFrontendContext) contextBuilder.instance;
            delegatedRecipientOwnerOid.getClass();
            withDelegatedOwner.bitField0_ |= 2;
            withDelegatedOwner.obfuscatedGaiaId_ = delegatedRecipientOwnerOid;
        }
        // The id is boxed, so null means "omit". When present it is stored as a long under bit 8.
        Long fitbitDecodedId = chimeLogEventImpl.fitbitDecodedId;
        if (fitbitDecodedId != null) {
            long fitbitId = fitbitDecodedId.longValue();
            contextBuilder.copyOnWrite();
            ChimeFrontendContext withFitbitId = (ChimeFrontendContext) contextBuilder.instance;
            withFitbitId.bitField0_ |= 8;
            withFitbitId.fitbitId_ = fitbitId;
        }
        TraceInfo traceInfo = chimeLogEventImpl.traceInfo;
        // Without trace info the context carries neither a delivered timestamp nor latency data.
        // With trace info, the delivered timestamp is always written, and latency is added only in
        // the cases tested below.
        if (traceInfo != null) {
            long deliveredTimestampUsec = traceInfo.deliveredTimestampUsec;
            contextBuilder.copyOnWrite();
            ChimeFrontendContext withDeliveredTimestamp = (ChimeFrontendContext) contextBuilder.instance;
            withDeliveredTimestamp.bitField0_ |= 512;
            withDeliveredTimestamp.deliveredTimestampUsec_ = deliveredTimestampUsec;
            // Latency is recorded only for SHOWN, SHOWN_REPLACED and REMOVED interactions, or for
            // a failure of type DROPPED_BY_CLIENT. Every other event with trace info gets just the
            // delivered timestamp.
            if (interactionType == UserInteraction$InteractionType.SHOWN || interactionType == UserInteraction$InteractionType.SHOWN_REPLACED || interactionType == UserInteraction$InteractionType.REMOVED || chimeLogEventImpl.failureType == NotificationFailure$FailureType.DROPPED_BY_CLIENT) {
                LatencyInfo$Builder latencyBuilder = (LatencyInfo$Builder) LatencyInfo.DEFAULT_INSTANCE.createBuilder();
                // Total latency is the event's elapsed time minus the trace start, with no
                // clamping. For example, 12,500 minus 12,000 gives 500 ms, and a start later than
                // the event would give a negative value.
                long totalLatencyMs = chimeLogEventImpl.elapsedRealTimeMs - chimeLogEventImpl.traceInfo.startElapsedRealtimeMs;
                latencyBuilder.copyOnWrite();
                LatencyInfo withTotalLatency = (LatencyInfo) latencyBuilder.instance;
                withTotalLatency.bitField0_ |= 1;
                withTotalLatency.totalLatencyMs_ = totalLatencyMs;
                // This and the next four stage latencies are copied unchanged from the trace info
                // under bits 2, 4, 8, 16 and 32. They are not checked against the total.
                long authorizationLatencyMs = chimeLogEventImpl.traceInfo.authorizationLatencyMs;
                latencyBuilder.copyOnWrite();
                LatencyInfo withAuthorizationLatency = (LatencyInfo) latencyBuilder.instance;
                withAuthorizationLatency.bitField0_ |= 2;
                withAuthorizationLatency.authorizationLatencyMs_ = authorizationLatencyMs;
                long threadInterceptorLatencyMs = chimeLogEventImpl.traceInfo.threadInterceptorLatencyMs;
                latencyBuilder.copyOnWrite();
                LatencyInfo withThreadInterceptorLatency = (LatencyInfo) latencyBuilder.instance;
                withThreadInterceptorLatency.bitField0_ |= 4;
                withThreadInterceptorLatency.threadInterceptorLatencyMs_ = threadInterceptorLatencyMs;
                long actionCustomizationLatencyMs = chimeLogEventImpl.traceInfo.actionCustomizationLatencyMs;
                latencyBuilder.copyOnWrite();
                LatencyInfo withActionCustomizationLatency = (LatencyInfo) latencyBuilder.instance;
                withActionCustomizationLatency.bitField0_ |= 8;
                withActionCustomizationLatency.actionCustomizationLatencyMs_ = actionCustomizationLatencyMs;
                long buildNotificationLatencyMs = chimeLogEventImpl.traceInfo.buildNotificationLatencyMs;
                latencyBuilder.copyOnWrite();
                LatencyInfo withBuildNotificationLatency = (LatencyInfo) latencyBuilder.instance;
                withBuildNotificationLatency.bitField0_ |= 16;
                withBuildNotificationLatency.buildNotificationLatencyMs_ = buildNotificationLatencyMs;
                long notificationCustomizationLatencyMs = chimeLogEventImpl.traceInfo.notificationCustomizationLatencyMs;
                latencyBuilder.copyOnWrite();
                LatencyInfo withNotificationCustomizationLatency = (LatencyInfo) latencyBuilder.instance;
                withNotificationCustomizationLatency.bitField0_ |= 32;
                withNotificationCustomizationLatency.notificationCustomizationLatencyMs_ = notificationCustomizationLatencyMs;
                LatencyInfo$DeliveryType deliveryType = chimeLogEventImpl.traceInfo.deliveryType;
                latencyBuilder.copyOnWrite();
                LatencyInfo withDeliveryType = (LatencyInfo) latencyBuilder.instance;
                // The enum is stored as its numeric value, so a null delivery type would throw
                // NullPointerException at this point.
                withDeliveryType.deliveryType_ = deliveryType.value;
                withDeliveryType.bitField0_ |= 64;
                LatencyInfo latencyInfo = (LatencyInfo) latencyBuilder.build();
                contextBuilder.copyOnWrite();
                ChimeFrontendContext withLatencyInfo = (ChimeFrontendContext) contextBuilder.instance;
                latencyInfo.getClass();
                withLatencyInfo.latencyInfo_ = latencyInfo;
                withLatencyInfo.bitField0_ |= 2048;
            }
        }
        // Building freezes the context. From here on, the only way to change it is through
        // toBuilder, as the delay path does.
        ChimeFrontendContext builtContext = (ChimeFrontendContext) contextBuilder.build();
        entryBuilder.copyOnWrite();
        ChimeFrontendEntry withContext = (ChimeFrontendEntry) entryBuilder.instance;
        builtContext.getClass();
        withContext.context_ = builtContext;
        withContext.bitField0_ |= 1;
        // The *$ar$edu fields hold enum numbers shifted up by one; zero means unset.
        if (interactionType != null) {
            UserInteraction$Builder interactionBuilder = (UserInteraction$Builder) UserInteraction.DEFAULT_INSTANCE.createBuilder();
            interactionBuilder.copyOnWrite();
            UserInteraction withInteractionType = (UserInteraction) interactionBuilder.instance;
            withInteractionType.interactionType_ = interactionType.value;
            withInteractionType.bitField0_ |= 1;
            // For the event types in ChimeLogEventImpl.shownEvents, the collected shown actions
            // are appended. Action id and action type are written only for ACTION_CLICK.
            if (ChimeLogEventImpl.shownEvents.contains(interactionType)) {
                List shownActions = chimeLogEventImpl.shownActions;
                interactionBuilder.copyOnWrite();
                UserInteraction interactionInstance = (UserInteraction) interactionBuilder.instance;
                Internal$ProtobufList shownActionsList = interactionInstance.shownActions_;
                // A repeated field may hold an immutable shared list, such as the empty default,
                // so it is swapped for a mutable copy before addAll appends to it.
                if (!shownActionsList.isModifiable()) {
                    interactionInstance.shownActions_ = GeneratedMessageLite.mutableCopy(shownActionsList);
                }
                AbstractMessageLite.addAll(shownActions, interactionInstance.shownActions_);
            } else if (UserInteraction$InteractionType.ACTION_CLICK.equals(interactionType)) {
                String actionId = chimeLogEventImpl.actionId;
                // A null action id leaves bit 2 unset. An empty string is still written, unlike
                // the recipient ids above.
                if (actionId != null) {
                    interactionBuilder.copyOnWrite();
                    UserInteraction interactionInstance = (UserInteraction) interactionBuilder.instance;
                    interactionInstance.bitField0_ |= 2;
                    interactionInstance.actionId_ = actionId;
                }
                int actionType = chimeLogEventImpl.actionType$ar$edu;
                if (actionType != 0) {
                    interactionBuilder.copyOnWrite();
                    UserInteraction interactionInstance = (UserInteraction) interactionBuilder.instance;
                    // For example, a stored action type of 3 becomes the logged enum number 2,
                    // while 0 skips the field entirely.
                    interactionInstance.actionType_ = actionType - 1;
                    interactionInstance.bitField0_ |= 4;
                }
            }
            NotificationChannelHelper$ChimeNotificationChannel channel = chimeLogEventImpl.channel;
            // Channel and channel group are converted to their log messages only when present, and
            // are attached under bits 128 and 256.
            if (channel != null) {
                ChannelLog channelLog = channel.toChannelLog();
                interactionBuilder.copyOnWrite();
                UserInteraction interactionInstance = (UserInteraction) interactionBuilder.instance;
                channelLog.getClass();
                interactionInstance.channel_ = channelLog;
                interactionInstance.bitField0_ |= 128;
            }
            NotificationChannelHelper$ChimeNotificationChannelGroup channelGroup = chimeLogEventImpl.channelGroup;
            if (channelGroup != null) {
                ChannelGroupLog channelGroupLog = channelGroup.toChannelGroupLog();
                interactionBuilder.copyOnWrite();
                UserInteraction interactionInstance = (UserInteraction) interactionBuilder.instance;
                channelGroupLog.getClass();
                interactionInstance.channelGroup_ = channelGroupLog;
                interactionInstance.bitField0_ |= 256;
            }
            // This and the later event source, fetch reason and extension view fields all use the
            // 0-means-unset convention and each is written only when non-zero.
            int eventSource = chimeLogEventImpl.eventSource$ar$edu;
            if (eventSource != 0) {
                interactionBuilder.copyOnWrite();
                UserInteraction interactionInstance = (UserInteraction) interactionBuilder.instance;
                interactionInstance.eventSource_ = eventSource - 1;
                interactionInstance.bitField0_ |= 64;
            }
            // The remove reason is a real enum reference, so null means absent, and its numeric
            // value is stored under bit 8192.
            RemoveReason removeReason = chimeLogEventImpl.removeReason;
            if (removeReason != null) {
                interactionBuilder.copyOnWrite();
                UserInteraction interactionInstance = (UserInteraction) interactionBuilder.instance;
                interactionInstance.removeReason_ = removeReason.value;
                interactionInstance.bitField0_ |= 8192;
            }
            int fetchReason = chimeLogEventImpl.fetchReason$ar$edu;
            if (fetchReason != 0) {
                interactionBuilder.copyOnWrite();
                UserInteraction interactionInstance = (UserInteraction) interactionBuilder.instance;
                interactionInstance.fetchReason_ = fetchReason - 1;
                interactionInstance.bitField0_ |= 16384;
            }
            // The rich collapsed view gets its own small message with bit 1 set. It is stored on
            // the interaction under bit 2048; the failure branch stores it in a different field
            // instead.
            if (chimeLogEventImpl.richCollapsedView$ar$edu != 0) {
                RichCollapsedViewLog$Builder richViewBuilder = (RichCollapsedViewLog$Builder) RichCollapsedViewLog.DEFAULT_INSTANCE.createBuilder();
                int richCollapsedView = chimeLogEventImpl.richCollapsedView$ar$edu;
                richViewBuilder.copyOnWrite();
                RichCollapsedViewLog richViewInstance = (RichCollapsedViewLog) richViewBuilder.instance;
                if (richCollapsedView == 0) {
                    throw null;
                }
                richViewInstance.richCollapsedView_ = richCollapsedView - 1;
                richViewInstance.bitField0_ |= 1;
                interactionBuilder.copyOnWrite();
                UserInteraction interactionInstance = (UserInteraction) interactionBuilder.instance;
                RichCollapsedViewLog richCollapsedViewLog = (RichCollapsedViewLog) richViewBuilder.build();
                richCollapsedViewLog.getClass();
                interactionInstance.shownRichCollapsedView_ = richCollapsedViewLog;
                interactionInstance.bitField0_ |= 2048;
            }
            int extensionView = chimeLogEventImpl.extensionView$ar$edu;
            if (extensionView != 0) {
                interactionBuilder.copyOnWrite();
                UserInteraction interactionInstance = (UserInteraction) interactionBuilder.instance;
                interactionInstance.extensionView_ = extensionView - 1;
                interactionInstance.bitField0_ |= 4096;
            }
            ReachedLimitInfo reachedLimit = chimeLogEventImpl.reachedLimit;
            // The reached-limit info is converted to its log form by its own toReachedLimitLog and
            // stored under bit 65536.
            if (reachedLimit != null) {
                UserInteraction$ReachedLimit reachedLimitLog = reachedLimit.toReachedLimitLog();
                interactionBuilder.copyOnWrite();
                UserInteraction interactionInstance = (UserInteraction) interactionBuilder.instance;
                interactionInstance.reachedLimit_ = reachedLimitLog;
                interactionInstance.bitField0_ |= 65536;
            }
            UserInteraction interaction = (UserInteraction) interactionBuilder.build();
            entryBuilder.copyOnWrite();
            ChimeFrontendEntry withInteraction = (ChimeFrontendEntry) entryBuilder.instance;
            interaction.getClass();
            withInteraction.frontendEvent_ = interaction;
            // frontendEventCase_ records which payload frontendEvent_ holds: 2 for an interaction,
            // 3 for a failure and 4 for a system event. It must be set together with
            // frontendEvent_.
            withInteraction.frontendEventCase_ = 2;
        } else {
            NotificationFailure$FailureType failureType = chimeLogEventImpl.failureType;
            // The failure branch is used only when no interaction type is set and a failure type
            // exists.
            if (failureType != null) {
                NotificationFailure$Builder failureBuilder = (NotificationFailure$Builder) NotificationFailure.DEFAULT_INSTANCE.createBuilder();
                failureBuilder.copyOnWrite();
                NotificationFailure withFailureType = (NotificationFailure) failureBuilder.instance;
                withFailureType.failureType_ = failureType.value;
                withFailureType.bitField0_ |= 1;
                // The exception class name is included only when non-null, under bit 32.
                String exceptionClassName = chimeLogEventImpl.exceptionClassName;
                if (exceptionClassName != null) {
                    failureBuilder.copyOnWrite();
                    NotificationFailure failureInstance = (NotificationFailure) failureBuilder.instance;
                    failureInstance.bitField0_ |= 32;
                    failureInstance.exceptionClassName_ = exceptionClassName;
                }
                int eventSource = chimeLogEventImpl.eventSource$ar$edu;
                if (eventSource != 0) {
                    failureBuilder.copyOnWrite();
                    NotificationFailure failureInstance = (NotificationFailure) failureBuilder.instance;
                    failureInstance.eventSource_ = eventSource - 1;
                    failureInstance.bitField0_ |= 2;
                }
                // failedImages is iterated without a null check, so it must be non-null. An empty
                // iterable leaves the repeated field empty.
                Iterable<NotificationFailure$ImageType> failedImages = chimeLogEventImpl.failedImages;
                failureBuilder.copyOnWrite();
                NotificationFailure withFailedImages = (NotificationFailure) failureBuilder.instance;
                Internal$IntList failedImagesList = withFailedImages.failedImages_;
                if (!failedImagesList.isModifiable()) {
                    // This follows the same mutable-copy rule as shown actions: the default list
                    // cannot take addInt calls.
                    withFailedImages.failedImages_ = GeneratedMessageLite.mutableCopy(failedImagesList);
                }
                for (NotificationFailure$ImageType imageType : failedImages) {
                    // Each image type is stored as its enum number, in iteration order, and
                    // duplicates are kept.
                    withFailedImages.failedImages_.addInt(imageType.value);
                }
                ThreadInterceptor$DropReason dropReason = chimeLogEventImpl.dropReason;
                if (dropReason != null) {
                    // The drop reason is translated from the interceptor's enum to the log enum by
                    // ChimeLogEventImpl$DropReasonEnumConverter before its value is stored under
                    // bit 8.
                    NotificationFailure$DropReason failureDropReason = (NotificationFailure$DropReason) ChimeLogEventImpl$DropReasonEnumConverter.INSTANCE.correctedDoForward(dropReason);
                    failureBuilder.copyOnWrite();
                    NotificationFailure failureInstance = (NotificationFailure) failureBuilder.instance;
                    failureInstance.dropReason_ = failureDropReason.value;
                    failureInstance.bitField0_ |= 8;
                }
                // This is the same rich-view construction as in the interaction branch, but it is
                // stored as failedRichCollapsedView_ under bit 16.
                if (chimeLogEventImpl.richCollapsedView$ar$edu != 0) {
                    RichCollapsedViewLog$Builder richViewBuilder = (RichCollapsedViewLog$Builder) RichCollapsedViewLog.DEFAULT_INSTANCE.createBuilder();
                    int richCollapsedView = chimeLogEventImpl.richCollapsedView$ar$edu;
                    richViewBuilder.copyOnWrite();
                    RichCollapsedViewLog richViewInstance = (RichCollapsedViewLog) richViewBuilder.instance;
                    if (richCollapsedView == 0) {
                        throw null;
                    }
                    richViewInstance.richCollapsedView_ = richCollapsedView - 1;
                    richViewInstance.bitField0_ |= 1;
                    failureBuilder.copyOnWrite();
                    NotificationFailure failureInstance = (NotificationFailure) failureBuilder.instance;
                    RichCollapsedViewLog richCollapsedViewLog = (RichCollapsedViewLog) richViewBuilder.build();
                    richCollapsedViewLog.getClass();
                    failureInstance.failedRichCollapsedView_ = richCollapsedViewLog;
                    failureInstance.bitField0_ |= 16;
                }
                NotificationFailure failure = (NotificationFailure) failureBuilder.build();
                entryBuilder.copyOnWrite();
                ChimeFrontendEntry withFailure = (ChimeFrontendEntry) entryBuilder.instance;
                failure.getClass();
                withFailure.frontendEvent_ = failure;
                withFailure.frontendEventCase_ = 3;
            } else {
                // This is the last fallback when neither an interaction type nor a failure type is
                // set. A system event type of 0 means there is nothing to log, so run() logs a
                // severe message and returns without sending anything.
                int systemEventType = chimeLogEventImpl.systemEventType$ar$edu;
                if (systemEventType == 0) {
                    ChimeLogEventImpl.logger.atSevere().withInjectedLogSite("com/google/android/libraries/notifications/internal/clearcut/impl/ChimeLogEventImpl", "toChimeFrontendLog", 547, "ChimeLogEventImpl.java").log("Failed to create clearcut event, both interaction and failure is null");
                    return;
                }
                SystemEvent$Builder systemEventBuilder = (SystemEvent$Builder) SystemEvent.DEFAULT_INSTANCE.createBuilder();
                systemEventBuilder.copyOnWrite();
                SystemEvent systemEventInstance = (SystemEvent) systemEventBuilder.instance;
                // As with the other fields using the same convention, 1 becomes enum number 0.
                systemEventInstance.systemEventType_ = systemEventType - 1;
                systemEventInstance.bitField0_ |= 1;
                SystemEvent systemEvent = (SystemEvent) systemEventBuilder.build();
                entryBuilder.copyOnWrite();
                ChimeFrontendEntry withSystemEvent = (ChimeFrontendEntry) entryBuilder.instance;
                systemEvent.getClass();
                withSystemEvent.frontendEvent_ = systemEvent;
                withSystemEvent.frontendEventCase_ = 4;
            }
        }
        // The log message wraps the finished entry under bit 2. The entry is built here, after all
        // payload choices have been made.
        ChimeFrontendLog$Builder frontendLogBuilder = (ChimeFrontendLog$Builder) ChimeFrontendLog.DEFAULT_INSTANCE.createBuilder();
        ChimeFrontendEntry builtEntry = (ChimeFrontendEntry) entryBuilder.build();
        frontendLogBuilder.copyOnWrite();
        ChimeFrontendLog withEntry = (ChimeFrontendLog) frontendLogBuilder.instance;
        builtEntry.getClass();
        withEntry.frontendEntry_ = builtEntry;
        withEntry.bitField0_ |= 2;
        // Maps the GNP environment to the logged environment number (stored plus one).
        int environment;
        // The switch works on the enum's ordinal, so reordering the environment constants silently
        // changes the logged number. Any ordinal above 5 throws RuntimeException, which aborts the
        // log. For example, ordinal 0 maps to 4 and is stored as 3.
        switch (chimeLogEventImpl.gnpEnvironment.ordinal()) {
            case 0:
                environment = 4;
                break;
            case 1:
                environment = 3;
                break;
            case 2:
                environment = 14;
                break;
            case 3:
                environment = 13;
                break;
            case 4:
                environment = 15;
                break;
            case 5:
                environment = 2;
                break;
            default:
                throw new RuntimeException(null, null);
        }
        frontendLogBuilder.copyOnWrite();
        ChimeFrontendLog withEnvironment = (ChimeFrontendLog) frontendLogBuilder.instance;
        withEnvironment.environment_ = environment - 1;
        withEnvironment.bitField0_ |= 4;
        // This is the immutable result. The delay path below can replace it with a rebuilt copy,
        // and whichever version is current at the end is the one sent.
        ChimeFrontendLog frontendLog = (ChimeFrontendLog) frontendLogBuilder.build();
        Set<Integer> externalExperimentIds = chimeLogEventImpl.externalExperimentIds;
        boolean addRandomDelayToLog = chimeLogEventImpl.addRandomDelayToLog;
        ChimeClearcutLogger chimeClearcutLogger = chimeLogEventImpl.clearcutLogger;
        ChimeClearcutLoggerImpl chimeClearcutLoggerImpl = (ChimeClearcutLoggerImpl) chimeClearcutLogger;
        int delayMs = 0;
        // The delay range comes from a flag list whose element 0 is the minimum and element 1 the
        // maximum. Random.nextInt(max - min) returns a value from 0 up to but not including the
        // bound, so with 1000 and 5000 the delay falls in 1000..4999 ms. nextInt throws
        // IllegalArgumentException unless the maximum exceeds the minimum.
        if (addRandomDelayToLog) {
            int minDelayMs = Logging.randomLogDelayRangeMs().element_.get(0).intValue();
            int maxDelayMs = Logging.randomLogDelayRangeMs().element_.get(1).intValue();
            delayMs = minDelayMs + chimeClearcutLoggerImpl.random.nextInt(maxDelayMs - minDelayMs);
            ChimeFrontendEntry delayedEntry;
            // These defaults guard against an absent entry or context. A default context has a
            // logged timestamp of 0, so the result would be just the delay.
            if (frontendLog.frontendEntry_ != null) {
                delayedEntry = frontendLog.frontendEntry_;
            } else {
                delayedEntry = ChimeFrontendEntry.DEFAULT_INSTANCE;
            }
            ChimeFrontendContext delayedContext = delayedEntry.context_;
            if (delayedContext == null) {
                delayedContext = ChimeFrontendContext.DEFAULT_INSTANCE;
            }
            // Built messages cannot be changed, so the context, entry and log are each reopened
            // with toBuilder and rebuilt from the inside outward.
            ChimeFrontendLog$Builder logBuilder = (ChimeFrontendLog$Builder) frontendLog.toBuilder();
            ChimeFrontendEntry$Builder delayedEntryBuilder = (ChimeFrontendEntry$Builder) delayedEntry.toBuilder();
            ChimeFrontendContext$Builder delayedContextBuilder = (ChimeFrontendContext$Builder) delayedContext.toBuilder();
            // Shift the logged timestamp by the same random delay.
            long delayedTimestampUsec = delayedContext.loggedTimestampUsec_ + TimeUnit.MILLISECONDS.toMicros(delayMs);
            delayedContextBuilder.copyOnWrite();
            ChimeFrontendContext withDelayedTimestamp = (ChimeFrontendContext) delayedContextBuilder.instance;
            withDelayedTimestamp.bitField0_ |= 256;
            withDelayedTimestamp.loggedTimestampUsec_ = delayedTimestampUsec;
            delayedEntryBuilder.copyOnWrite();
            ChimeFrontendEntry withDelayedContext = (ChimeFrontendEntry) delayedEntryBuilder.instance;
            ChimeFrontendContext rebuiltContext = (ChimeFrontendContext) delayedContextBuilder.build();
            rebuiltContext.getClass();
            withDelayedContext.context_ = rebuiltContext;
            withDelayedContext.bitField0_ |= 1;
            logBuilder.copyOnWrite();
            ChimeFrontendLog withDelayedEntry = (ChimeFrontendLog) logBuilder.instance;
            ChimeFrontendEntry rebuiltEntry = (ChimeFrontendEntry) delayedEntryBuilder.build();
            rebuiltEntry.getClass();
            withDelayedEntry.frontendEntry_ = rebuiltEntry;
            withDelayedEntry.bitField0_ |= 2;
            frontendLog = (ChimeFrontendLog) logBuilder.build();
        }
        // The same frontendLog goes to either logger. The account-bound one uses the "CHIME" log
        // source and the captured account name, and both attach a collection-basis verifier built
        // for ChimeFrontendLog.
        AbstractLogEventBuilder eventBuilder = (loggingAccountName == null
                ? chimeClearcutLoggerImpl.clearcutLoggerFactory$ar$class_merging$2c5dd283_0.createPseudonymousClearcutLogger$ar$ds()
                : chimeClearcutLoggerImpl.clearcutLoggerFactory$ar$class_merging$2c5dd283_0.createClearcutLogger("CHIME", loggingAccountName))
                .newEvent(frontendLog, CollectionBasisLogVerifier.newInstance$ar$class_merging$30765897_0(chimeClearcutLoggerImpl.context, new ChimeCollectionBasisHelper$ChimeFrontendLog()));
        // The same delayMs used for the context timestamp is applied here, so the Clearcut event
        // times and the logged timestamp move together. For example, an event time of 1,000,000 ms
        // with a 2,000 ms delay becomes 1,002,000.
        if (addRandomDelayToLog) {
            // Move the event and uptime timestamps forward by the delay and recompute the timezone offset.
            ClientAnalytics$LogEvent$Builder logEvent = eventBuilder.logEvent;
            ClientAnalytics$LogEvent currentEvent = (ClientAnalytics$LogEvent) logEvent.instance;
            long eventTimeMs = currentEvent.eventTimeMs_;
            long delay = delayMs;
            long eventUptimeMs = currentEvent.eventUptimeMs_ + delay;
            logEvent.copyOnWrite();
            ClientAnalytics$LogEvent withEventTime = (ClientAnalytics$LogEvent) logEvent.instance;
            withEventTime.bitField0_ |= 1;
            withEventTime.eventTimeMs_ = eventTimeMs + delay;
            logEvent.copyOnWrite();
            ClientAnalytics$LogEvent withUptime = (ClientAnalytics$LogEvent) logEvent.instance;
            withUptime.bitField0_ |= 2;
            withUptime.eventUptimeMs_ = eventUptimeMs;
            // This call runs only after eventTimeMs_ has been replaced, so the offset is computed
            // for the shifted time rather than the original one.
            long timezoneOffsetSeconds = AbstractClearcutLogger._lambda$new$0(withUptime.eventTimeMs_);
            logEvent.copyOnWrite();
            ClientAnalytics$LogEvent withTimezone = (ClientAnalytics$LogEvent) logEvent.instance;
            withTimezone.bitField0_ |= 131072;
            withTimezone.timezoneOffsetSeconds_ = timezoneOffsetSeconds;
        }
        // The experiment ids are copied into an int array and attached only when there is at least
        // one.
        if (!externalExperimentIds.isEmpty()) {
            eventBuilder.addExperimentIds$ar$ds(Ints.toArray(externalExperimentIds));
        }
        // This dispatches the event. The verbose log that follows receives the final frontendLog,
        // including any delay changes, wrapped in a lambda object as its argument.
        eventBuilder.logAsyncTask();
        ChimeClearcutLoggerImpl.logger.atVerbose().withInjectedLogSite("com/google/android/libraries/notifications/internal/clearcut/impl/ChimeClearcutLoggerImpl", "log", 165, "ChimeClearcutLoggerImpl.java").log("%s", new ChimeClearcutLoggerImpl$$ExternalSyntheticLambda0(frontendLog));
    }
}
