/*
 * Holds one mutable log event before it is reported. The constructor fixes what kind of event it
 * is (interaction, failure or system event type, plus an optional exception) and stamps the
 * creation time. The with* methods then fill in optional details. GCM delivery metadata and
 * account identifiers are overwritten on each call. Thread calls accumulate: each one may append a
 * thread context and merges that thread's experiment ids into the running set.
 */
package com.google.android.libraries.notifications.platform.internal.clearcut.impl;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.clearcut.GnpLogEvent;
import com.google.android.libraries.notifications.platform.internal.config.GnpEnvironment;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;
import com.google.android.libraries.notifications.platform.internal.util.request.RequestUtil;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.platform.registration.DelegatedGaia;
import com.google.android.libraries.notifications.platform.registration.Fitbit;
import com.google.android.libraries.notifications.platform.registration.Gaia;
import com.google.notifications.backend.logging.ChimeFrontendContext$ThreadContext;
import com.google.notifications.backend.logging.ChimeFrontendContext$ThreadContext$Builder;
import com.google.notifications.backend.logging.GcmDeliveryMetadataLog;
import com.google.notifications.backend.logging.NotificationFailure$FailureType;
import com.google.notifications.backend.logging.UserInteraction$InteractionType;
import com.google.notifications.frontend.data.common.AndroidSdkMessage;
import com.google.notifications.frontend.data.common.AndroidSdkMessage$Channel;
import com.google.notifications.frontend.data.common.FrontendNotificationThread;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$IntList;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

public final class GnpLogEventImpl implements GnpLogEvent {

    public final UserInteraction$InteractionType interactionType;
    public final NotificationFailure$FailureType failureType;
    public final int systemEventType$ar$edu;
    public final Throwable exception;
    public String exceptionClassName;
    public final GnpConfig gnpConfig;
    public final GnpEnvironment gnpEnvironment;
    public final TargetCreatorHelper targetCreatorHelper;
    public final RequestUtil requestUtil;
    /**
     * One entry per thread passed with a non-empty identifier, in call order.
     */
    public final List<ChimeFrontendContext$ThreadContext> threadContexts;
    /**
     * Starts as the immutable empty set and is replaced by a new set on each thread call, never
     * mutated in place.
     */
    public Set externalExperimentIds;
    /**
     * Creation time in microseconds, for example 1,234 ms becomes 1,234,000 µs.
     */
    public long timestampUsec;
    public GnpAccount loggingAccount;
    public String loggingAccountName;
    public Long fitbitDecodedId;
    public String recipientOid;
    public String delegatedRecipientOid;
    public String delegatedRecipientOwnerOid;
    public String representativeTargetId;
    public GcmDeliveryMetadataLog gcmDeliveryMetadata;
    public String jobKey;

    public int eventSource$ar$edu;

    public int registrationFailureReason$ar$edu;

    public GnpLogEventImpl(UserInteraction$InteractionType interactionType, NotificationFailure$FailureType failureType, int systemEventType, Throwable exception, GnpConfig gnpConfig, GnpEnvironment gnpEnvironment, TargetCreatorHelper targetCreatorHelper, RequestUtil requestUtil) {
        super();
        this.interactionType = interactionType;
        this.failureType = failureType;
        this.systemEventType$ar$edu = systemEventType;
        this.exception = exception;
        this.gnpConfig = gnpConfig;
        this.gnpEnvironment = gnpEnvironment;
        this.targetCreatorHelper = targetCreatorHelper;
        this.requestUtil = requestUtil;
        threadContexts = new ArrayList<>();
        Instant instant = Instant.now();
        // toEpochMilli drops sub-millisecond precision, so this value is always a multiple of
        // 1000.
        timestampUsec = TimeUnit.MILLISECONDS.toMicros(instant.toEpochMilli());
        externalExperimentIds = EmptySet.INSTANCE;
    }

    @Override
    public void withGcmDeliveryMetadata$ar$ds$741309d_0(GcmDeliveryMetadataLog gcmDeliveryMetadataLog) {
        gcmDeliveryMetadata = gcmDeliveryMetadataLog;
    }

    /**
     * A null account is ignored and keeps any earlier values. Fields set by a previous call with a
     * different representation are not cleared.
     */
    @Override
    public void withLoggingAccount$ar$ds$1b713d12_0(GnpAccount gnpAccount) {
        if (gnpAccount != null) {
            loggingAccount = gnpAccount;
            AccountRepresentation accountRepresentation = gnpAccount.getAccountRepresentation();
            // Gaia accounts fill the recipient oid and take the account name from the
            // representation.
            if (accountRepresentation instanceof Gaia) {
                recipientOid = gnpAccount.getObfuscatedGaiaId();
                loggingAccountName = ((Gaia) accountRepresentation).accountName;
            } else if (accountRepresentation instanceof DelegatedGaia) {
                loggingAccountName = gnpAccount.getActualAccountName();
                delegatedRecipientOid = ((DelegatedGaia) accountRepresentation).obfuscatedGaiaId;
                delegatedRecipientOwnerOid = gnpAccount.getActualAccountObfuscatedGaiaId();
            } else if (accountRepresentation instanceof Fitbit) {
                fitbitDecodedId = gnpAccount.getFitbitDecodedId();
            }
        }
    }

    @Override
    public void withNotificationThread$ar$ds$a7dd052c_0(FrontendNotificationThread frontendNotificationThread) {
        // A thread with an empty identifier adds no context, but its experiment ids are still
        // merged below.
        if (frontendNotificationThread.identifier_.length() > 0) {
            List<ChimeFrontendContext$ThreadContext> list = threadContexts;

            ChimeFrontendContext$ThreadContext$Builder builder = (ChimeFrontendContext$ThreadContext$Builder) ChimeFrontendContext$ThreadContext.DEFAULT_INSTANCE.createBuilder();
            // The getClass() calls here and below act as null checks, throwing
            // NullPointerException before a null value is stored.
            builder.getClass();

            String identifier = frontendNotificationThread.identifier_;
            identifier.getClass();
            // Each field is set by copyOnWrite followed by setting its presence bit: 1 identifier,
            // 2 version, 4 creation id, 8 group id, 0x10 channel id, 0x80 backend data.
            builder.copyOnWrite();
            ChimeFrontendContext$ThreadContext identifierContext = (ChimeFrontendContext$ThreadContext) builder.instance;
            identifierContext.bitField0_ |= 1;
            identifierContext.identifier_ = identifier;
            long lastUpdatedVersion = frontendNotificationThread.lastUpdatedVersion_;
            builder.copyOnWrite();
            ChimeFrontendContext$ThreadContext versionContext = (ChimeFrontendContext$ThreadContext) builder.instance;
            versionContext.bitField0_ |= 2;
            versionContext.version_ = lastUpdatedVersion;
            long creationId = frontendNotificationThread.creationId_;
            builder.copyOnWrite();
            ChimeFrontendContext$ThreadContext creationIdContext = (ChimeFrontendContext$ThreadContext) builder.instance;
            creationIdContext.bitField0_ |= 4;
            creationIdContext.creationId_ = creationId;
            // Case 12 means renderedMessage_ holds an AndroidSdkMessage. In any other case, the
            // default instance's group id is used.
            String groupId = (frontendNotificationThread.renderedMessageCase_ == 12
                    ? (AndroidSdkMessage) frontendNotificationThread.renderedMessage_
                    : AndroidSdkMessage.DEFAULT_INSTANCE).groupId_;
            groupId.getClass();
            builder.copyOnWrite();
            ChimeFrontendContext$ThreadContext groupIdContext = (ChimeFrontendContext$ThreadContext) builder.instance;
            groupIdContext.bitField0_ |= 8;
            groupIdContext.groupId_ = groupId;
            AndroidSdkMessage$Channel channel = (frontendNotificationThread.renderedMessageCase_ == 12
                    ? (AndroidSdkMessage) frontendNotificationThread.renderedMessage_
                    : AndroidSdkMessage.DEFAULT_INSTANCE).channel_;
            // An unset channel reads as null, so the default channel is substituted before its
            // channelId_ is read.
            if (channel == null) {
                channel = AndroidSdkMessage$Channel.DEFAULT_INSTANCE;
            }
            String channelId = channel.channelId_;
            channelId.getClass();
            builder.copyOnWrite();
            ChimeFrontendContext$ThreadContext channelIdContext = (ChimeFrontendContext$ThreadContext) builder.instance;
            channelIdContext.bitField0_ |= 0x10;
            channelIdContext.channelId_ = channelId;
            ByteString byteString = frontendNotificationThread.opaqueBackendData_;
            byteString.getClass();
            builder.copyOnWrite();
            ChimeFrontendContext$ThreadContext backendDataContext = (ChimeFrontendContext$ThreadContext) builder.instance;
            backendDataContext.bitField0_ |= 0x80;
            backendDataContext.opaqueBackendData_ = byteString;

            // The built message is appended to the shared list. Later calls append further
            // contexts and do not replace this one.
            GeneratedMessageLite build = builder.build();
            build.getClass();
            list.add((ChimeFrontendContext$ThreadContext) build);
        }
        // Union of the ids collected so far and the ids of this thread.
        Set<Integer> set = externalExperimentIds;
        Internal$IntList experimentIds = frontendNotificationThread.experimentIds_;
        // Converting to a set removes duplicate ids within this thread first.
        Collection<Integer> threadExperimentIds = CollectionsKt.toSet(experimentIds);
        // The capacity is the sum of both sizes, which overestimates when the sets overlap.
        // mapCapacity then scales it so the set does not need to resize.
        int capacity = set.size() + threadExperimentIds.size();
        Set<Integer> linkedHashSet = new LinkedHashSet<>(MapsKt.mapCapacity(capacity));
        // Earlier ids keep their position and new ids follow, with duplicates dropped. For
        // example, {3, 5} merged with [5, 7] gives {3, 5, 7}.
        linkedHashSet.addAll(set);
        linkedHashSet.addAll(threadExperimentIds);
        externalExperimentIds = linkedHashSet;
    }
}
