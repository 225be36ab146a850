/*
 * ChimeLogEventImpl gathers the data for one notification log event in public mutable fields and
 * then hands itself to a background task. The constructor stores the event kind and helper objects
 * and stamps two times: wall-clock microseconds and elapsed realtime. The with* methods then fill
 * in the account, the channel, per-thread contexts and experiment ids; the thread methods append
 * to a shared list and set rather than replacing them. dispatch wraps this same object, not a
 * copy, in a ChimeLogEventImplRunnable and submits it to the executor, so the with* calls belong
 * before dispatch.
 */
package com.google.android.libraries.notifications.internal.clearcut.impl;

import android.os.SystemClock;

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.clearcut.ChimeLogEvent;
import com.google.android.libraries.notifications.internal.clearcut.TraceInfo;
import com.google.android.libraries.notifications.internal.events.ReachedLimitInfo;
import com.google.android.libraries.notifications.internal.rpc.RenderContextHelper;
import com.google.android.libraries.notifications.internal.systemtray.NotificationChannelHelper;
import com.google.android.libraries.notifications.internal.systemtray.NotificationChannelHelper$ChimeNotificationChannel;
import com.google.android.libraries.notifications.internal.systemtray.NotificationChannelHelper$ChimeNotificationChannelGroup;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.executor.GnpExecutorApi;
import com.google.android.libraries.notifications.platform.internal.config.GnpEnvironment;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.platform.registration.DelegatedGaia;
import com.google.android.libraries.notifications.platform.registration.Fitbit;
import com.google.android.libraries.notifications.platform.registration.Gaia;
import com.google.android.libraries.notifications.proxy.ThreadInterceptor$DropReason;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.notifications.backend.logging.ChimeFrontendContext$ThreadContext;
import com.google.notifications.backend.logging.ChimeFrontendContext$ThreadContext$Builder;
import com.google.notifications.backend.logging.GcmDeliveryMetadataLog;
import com.google.notifications.backend.logging.NotificationFailure$FailureType;
import com.google.notifications.backend.logging.RemoveReason;
import com.google.notifications.backend.logging.UserInteraction$InteractionType;
import com.google.notifications.frontend.data.VersionedIdentifier;
import com.google.notifications.frontend.data.common.AndroidSdkMessage;
import com.google.notifications.frontend.data.common.AndroidSdkMessage$Channel;
import com.google.notifications.frontend.data.common.FrontendNotificationThread;
import com.google.notifications.platform.quality.proto.models.timing.DeviceSideSchedule;
import com.google.protobuf.ByteString;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class ChimeLogEventImpl implements ChimeLogEvent {
   public static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");
   /**
    * Groups the three SHOWN interaction variants (plain, replaced, forced) into one fixed-size
    * list built by Arrays.asList.
    */
   static final List shownEvents = Arrays.asList(new UserInteraction$InteractionType[]{UserInteraction$InteractionType.SHOWN, UserInteraction$InteractionType.SHOWN_REPLACED, UserInteraction$InteractionType.SHOWN_FORCED});
   public final ChimeClearcutLogger clearcutLogger;
   public final UserInteraction$InteractionType interactionType;
   public final NotificationFailure$FailureType failureType;
   public final int systemEventType$ar$edu;
   public final GnpConfig gnpConfig;
   public final GnpEnvironment gnpEnvironment;
   public final TargetCreatorHelper targetCreatorHelper;
   public final RenderContextHelper renderContextHelper;
   public final NotificationChannelHelper notificationChannelHelper;
   public String actionId = null;
   /**
    * Microseconds since the epoch, set by the constructor; withTimestamp overwrites it with
    * whatever value it is given.
    */
   public Long timestampUsec;
   public int actionType$ar$edu = 0;
   public final List shownActions = new ArrayList();
   public int eventSource$ar$edu = 0;
   public final List failedImages = new ArrayList();
   public RemoveReason removeReason = null;
   public ThreadInterceptor$DropReason dropReason = null;
   public ReachedLimitInfo reachedLimit;
   public int fetchReason$ar$edu = 0;
   private final GnpExecutorApi gnpExecutorApi;
   /**
    * Milliseconds since boot from SystemClock, taken once at construction; it cannot be changed
    * afterwards, unlike timestampUsec.
    */
   public final Long elapsedRealTimeMs;
   public String loggingAccountName = null;
   public GnpAccount loggingAccount = null;
   public String recipientOid = null;
   public String delegatedRecipientOid = null;
   public String delegatedRecipientOwnerOid = null;
   public GcmDeliveryMetadataLog gcmDeliveryMetadata = null;
   public NotificationChannelHelper$ChimeNotificationChannel channel = null;
   public NotificationChannelHelper$ChimeNotificationChannelGroup channelGroup = null;
   /**
    * Accumulates one ThreadContext per call from withChimeThread, withNotificationThread and
    * withVersionedIdentifiers; entries are never deduplicated, so the same thread passed twice
    * yields two entries.
    */
   public final List threadContexts = new ArrayList();
   public TraceInfo traceInfo = null;
   public int richCollapsedView$ar$edu = 0;
   public int extensionView$ar$edu = 0;
   public String exceptionClassName = null;
   public boolean payloadEnablesDeviceStateLogging = false;
   public boolean addRandomDelayToLog = false;
   public Long fitbitDecodedId = null;
   /**
    * A set, so ids repeated across several threads are kept once.
    */
   public final Set externalExperimentIds = new HashSet();

   public ChimeLogEventImpl(ChimeClearcutLogger clearcutLogger, UserInteraction$InteractionType interactionType, NotificationFailure$FailureType failureType, int systemEventType, GnpConfig gnpConfig, GnpEnvironment gnpEnvironment, TargetCreatorHelper targetCreatorHelper, RenderContextHelper renderContextHelper, NotificationChannelHelper notificationChannelHelper, GnpExecutorApi gnpExecutorApi) {
      this.clearcutLogger = clearcutLogger;
      this.interactionType = interactionType;
      this.failureType = failureType;
      this.systemEventType$ar$edu = systemEventType;
      this.gnpConfig = gnpConfig;
      this.gnpEnvironment = gnpEnvironment;
      this.targetCreatorHelper = targetCreatorHelper;
      this.renderContextHelper = renderContextHelper;
      this.notificationChannelHelper = notificationChannelHelper;
      this.gnpExecutorApi = gnpExecutorApi;
      // Converts the epoch milliseconds to microseconds by multiplying by 1000, for example 1,500
      // ms becomes 1,500,000 µs.
      this.timestampUsec = TimeUnit.MILLISECONDS.toMicros(Instant.now().toEpochMilli());
      this.elapsedRealTimeMs = SystemClock.elapsedRealtime();
   }

   /**
    * Distinguishes an unset flag from an explicit false: null gives false, TRUE gives false, and
    * only FALSE gives true.
    */
   public static boolean isPresentAndFalse(Boolean prop) {
      return prop != null && !prop;
   }

   @Override
   public final void dispatch() {
      // The runnable receives this instance itself, so fields changed after this point can still
      // be read when the task runs on the executor.
      ChimeLogEventImplRunnable logTask = new ChimeLogEventImplRunnable(this);
      this.gnpExecutorApi.execute(logTask);
   }

   @Override
   public final void withChannel$ar$ds(String channelId) {
      // Starts as null so that an id matching no known channel clears any channel chosen by an
      // earlier call instead of leaving it in place.
      NotificationChannelHelper$ChimeNotificationChannel channel = null;

      // Pick the first known channel with the given id, or none.
      for(NotificationChannelHelper$ChimeNotificationChannel notificationChannel : (Iterable<NotificationChannelHelper$ChimeNotificationChannel>)this.notificationChannelHelper.getNotificationChannels()) {
         // Calls equals on the channel's id, so a null channelId matches nothing and leaves the
         // channel null.
         if (notificationChannel.getId().equals(channelId)) {
            channel = notificationChannel;
            break;
         }
      }

      this.channel = channel;
   }

   @Override
   public final void withChimeThread$ar$ds(ChimeSystemTrayThread chimeThread) {
      // The device-state flag is only ever set to true here, never reset, so a single thread whose
      // schedule enables it marks the whole event; a null schedule is skipped.
      DeviceSideSchedule schedule = chimeThread.schedule;
      if (schedule != null && schedule.enableDeviceStateLogging_) {
         this.payloadEnablesDeviceStateLogging = true;
      }

      List contexts = this.threadContexts;
      // Each setter step calls copyOnWrite before touching the builder's instance, then ORs a
      // presence bit: 1 identifier, 2 version, 4 creationId, 128 opaqueBackendData, 8 groupId and
      // 16 channelId.
      ChimeFrontendContext$ThreadContext$Builder threadContext = (ChimeFrontendContext$ThreadContext$Builder)ChimeFrontendContext$ThreadContext.DEFAULT_INSTANCE.createBuilder();
      String id = chimeThread.id;
      threadContext.copyOnWrite();
      ChimeFrontendContext$ThreadContext instance = (ChimeFrontendContext$ThreadContext)threadContext.instance;
      instance.bitField0_ |= 1;
      instance.identifier_ = id;
      long lastUpdatedVersion = chimeThread.lastUpdatedVersion;
      threadContext.copyOnWrite();
      instance = (ChimeFrontendContext$ThreadContext)threadContext.instance;
      instance.bitField0_ |= 2;
      instance.version_ = lastUpdatedVersion;
      long creationId = chimeThread.creationId;
      threadContext.copyOnWrite();
      instance = (ChimeFrontendContext$ThreadContext)threadContext.instance;
      instance.bitField0_ |= 4;
      instance.creationId_ = creationId;
      ByteString opaqueBackendData = chimeThread.opaqueBackendData;
      threadContext.copyOnWrite();
      instance = (ChimeFrontendContext$ThreadContext)threadContext.instance;
      instance.bitField0_ |= 128;
      instance.opaqueBackendData_ = opaqueBackendData;
      String groupId = chimeThread.groupId;
      threadContext.copyOnWrite();
      instance = (ChimeFrontendContext$ThreadContext)threadContext.instance;
      instance.bitField0_ |= 8;
      instance.groupId_ = groupId;
      // A thread whose message has no channel gets the default Channel instance, so channelId_ can
      // still be read and the context still gets bit 16.
      AndroidSdkMessage$Channel androidSdkMessageChannel = chimeThread.androidSdkMessage.channel_;
      if (androidSdkMessageChannel == null) {
         androidSdkMessageChannel = AndroidSdkMessage$Channel.DEFAULT_INSTANCE;
      }

      String channelId = androidSdkMessageChannel.channelId_;
      threadContext.copyOnWrite();
      instance = (ChimeFrontendContext$ThreadContext)threadContext.instance;
      // getClass() throws NullPointerException when channelId is null, so a null id stops the
      // method before anything is added to the list.
      channelId.getClass();
      instance.bitField0_ |= 16;
      instance.channelId_ = channelId;
      ChimeFrontendContext$ThreadContext builtContext = (ChimeFrontendContext$ThreadContext)threadContext.build();
      contexts.add(builtContext);
      // Experiment ids are merged even when they repeat those of other threads; the set keeps one
      // copy of each.
      this.externalExperimentIds.addAll(chimeThread.externalExperimentIds);
   }

   @Override
   public final void withChimeThreads$ar$ds(List chimeTheads) {
      // Applies withChimeThread to each element in order; a failure part way leaves the contexts
      // of earlier threads already added.
      for(ChimeSystemTrayThread chimeThread : (List<ChimeSystemTrayThread>)chimeTheads) {
         this.withChimeThread$ar$ds(chimeThread);
      }

   }

   @Override
   public final void withLoggingAccount$ar$ds(GnpAccount account) {
      // A null account is ignored and earlier account fields are kept; otherwise loggingAccount is
      // set whatever kind of representation the account has.
      if (account != null) {
         this.loggingAccount = account;
         AccountRepresentation accountRepresentation = account.getAccountRepresentation();
         // For a plain Gaia account, the recipient oid comes from the account and the name from
         // the representation.
         if (accountRepresentation instanceof Gaia) {
            this.recipientOid = account.getObfuscatedGaiaId();
            this.loggingAccountName = ((Gaia)accountRepresentation).accountName;
         } else if (accountRepresentation instanceof DelegatedGaia) {
            this.loggingAccountName = account.getActualAccountName();
            this.delegatedRecipientOid = ((DelegatedGaia)accountRepresentation).obfuscatedGaiaId;
            this.delegatedRecipientOwnerOid = account.getActualAccountObfuscatedGaiaId();
         } else if (accountRepresentation instanceof Fitbit) {
            this.fitbitDecodedId = ((Fitbit)accountRepresentation).fitbitDecodedId;
         }
      }

   }

   @Override
   public final void withNotificationThread$ar$ds(FrontendNotificationThread notificationThread) {
      // A null thread or an empty identifier adds no context; a non-null thread with an empty
      // identifier still contributes its experiment ids below.
      if (notificationThread != null && !notificationThread.identifier_.isEmpty()) {
         ChimeFrontendContext$ThreadContext$Builder threadContext = (ChimeFrontendContext$ThreadContext$Builder)ChimeFrontendContext$ThreadContext.DEFAULT_INSTANCE.createBuilder();
         String identifier = notificationThread.identifier_;
         threadContext.copyOnWrite();
         ChimeFrontendContext$ThreadContext instance = (ChimeFrontendContext$ThreadContext)threadContext.instance;
         // Null checks through getClass(): a null identifier, groupId, channelId or opaque data
         // throws NullPointerException before the context is added.
         identifier.getClass();
         instance.bitField0_ |= 1;
         instance.identifier_ = identifier;
         long lastUpdatedVersion = notificationThread.lastUpdatedVersion_;
         threadContext.copyOnWrite();
         instance = (ChimeFrontendContext$ThreadContext)threadContext.instance;
         instance.bitField0_ |= 2;
         instance.version_ = lastUpdatedVersion;
         long creationId = notificationThread.creationId_;
         threadContext.copyOnWrite();
         instance = (ChimeFrontendContext$ThreadContext)threadContext.instance;
         instance.bitField0_ |= 4;
         instance.creationId_ = creationId;
         // The rendered message is cast to AndroidSdkMessage only when its oneof case is 12; any
         // other case reads the default instance, so groupId is then the default value.
         String groupId = (notificationThread.renderedMessageCase_ == 12 ? (AndroidSdkMessage)notificationThread.renderedMessage_ : AndroidSdkMessage.DEFAULT_INSTANCE).groupId_;
         threadContext.copyOnWrite();
         instance = (ChimeFrontendContext$ThreadContext)threadContext.instance;
         groupId.getClass();
         instance.bitField0_ |= 8;
         instance.groupId_ = groupId;
         // Same oneof choice as for groupId, with a missing channel falling back to the default
         // Channel.
         AndroidSdkMessage$Channel androidSdkChannel = (notificationThread.renderedMessageCase_ == 12 ? (AndroidSdkMessage)notificationThread.renderedMessage_ : AndroidSdkMessage.DEFAULT_INSTANCE).channel_;
         if (androidSdkChannel == null) {
            androidSdkChannel = AndroidSdkMessage$Channel.DEFAULT_INSTANCE;
         }

         String channelId = androidSdkChannel.channelId_;
         threadContext.copyOnWrite();
         instance = (ChimeFrontendContext$ThreadContext)threadContext.instance;
         channelId.getClass();
         instance.bitField0_ |= 16;
         instance.channelId_ = channelId;
         ByteString opaqueBackendData = notificationThread.opaqueBackendData_;
         threadContext.copyOnWrite();
         instance = (ChimeFrontendContext$ThreadContext)threadContext.instance;
         opaqueBackendData.getClass();
         instance.bitField0_ |= 128;
         instance.opaqueBackendData_ = opaqueBackendData;
         // The context is added before the schedule is checked, so the device-state flag cannot
         // affect whether the thread is recorded.
         ChimeFrontendContext$ThreadContext builtContext = (ChimeFrontendContext$ThreadContext)threadContext.build();
         this.threadContexts.add(builtContext);
         DeviceSideSchedule schedule = notificationThread.schedule_;
         // A missing schedule is replaced by the default instance, which leaves
         // enableDeviceStateLogging_ at the proto default.
         if (schedule == null) {
            schedule = DeviceSideSchedule.DEFAULT_INSTANCE;
         }

         if (schedule.enableDeviceStateLogging_) {
            this.payloadEnablesDeviceStateLogging = true;
         }
      }

      if (notificationThread != null) {
         // Collected separately from the context, so a thread skipped for an empty identifier
         // still adds its experiment ids.
         List experimentIds = notificationThread.experimentIds_;
         this.externalExperimentIds.addAll(experimentIds);
      }

   }

   @Override
   public final void withNotificationThreads$ar$ds(List notificationThreads) {
      // Delegates each element to withNotificationThread, so null elements are tolerated one by
      // one, but a null list is not.
      for(FrontendNotificationThread notificationThread : (List<FrontendNotificationThread>)notificationThreads) {
         this.withNotificationThread$ar$ds(notificationThread);
      }

   }

   @Override
   public final void withTimestamp$ar$ds(long timestamp) {
      // Stored as given with no unit conversion, so callers pass microseconds to match the
      // constructor's value.
      this.timestampUsec = timestamp;
   }

   @Override
   public final void withVersionedIdentifiers$ar$ds(List versionedIdentifiers) {
      // Builds a smaller context than the thread methods do: only identifier, version, creationId
      // and opaque data (bits 1, 2, 4 and 128). There is no empty-identifier check, no group or
      // channel, no experiment ids and no device-state flag.
      for(VersionedIdentifier versionedIdentifier : (List<VersionedIdentifier>)versionedIdentifiers) {
         ChimeFrontendContext$ThreadContext$Builder threadContext = (ChimeFrontendContext$ThreadContext$Builder)ChimeFrontendContext$ThreadContext.DEFAULT_INSTANCE.createBuilder();
         String identifier = versionedIdentifier.identifier_;
         threadContext.copyOnWrite();
         ChimeFrontendContext$ThreadContext instance = (ChimeFrontendContext$ThreadContext)threadContext.instance;
         identifier.getClass();
         instance.bitField0_ |= 1;
         instance.identifier_ = identifier;
         long lastUpdatedVersion = versionedIdentifier.lastUpdatedVersion_;
         threadContext.copyOnWrite();
         instance = (ChimeFrontendContext$ThreadContext)threadContext.instance;
         instance.bitField0_ |= 2;
         instance.version_ = lastUpdatedVersion;
         long creationId = versionedIdentifier.creationId_;
         threadContext.copyOnWrite();
         instance = (ChimeFrontendContext$ThreadContext)threadContext.instance;
         instance.bitField0_ |= 4;
         instance.creationId_ = creationId;
         ByteString opaqueBackendData = versionedIdentifier.opaqueBackendData_;
         threadContext.copyOnWrite();
         instance = (ChimeFrontendContext$ThreadContext)threadContext.instance;
         // A null opaqueBackendData throws here; contexts built for earlier identifiers in the
         // list remain in threadContexts.
         opaqueBackendData.getClass();
         instance.bitField0_ |= 128;
         instance.opaqueBackendData_ = opaqueBackendData;
         ChimeFrontendContext$ThreadContext builtContext = (ChimeFrontendContext$ThreadContext)threadContext.build();
         this.threadContexts.add(builtContext);
      }

   }
}
