/*
 * Registers a newly obtained FCM token with the app's server for one account. When the token is
 * unchanged and nothing asks for a resync, it skips the request. Otherwise it records the token
 * locally as not yet synced and builds a ClientDeviceRegistration holding the token, sender ID,
 * environment, language, client version, device tag and notification state. It wraps that in a
 * DeviceRegistrationRequest along with the previous token and posts it. The returned future
 * carries the server response through RegistrationResponseFunction and RegistrationResultCallback.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.accounts.Account;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsClientVersion$ClientVersionData;
import com.google.apps.dots.proto.DotsShared$ClientConfig$DotsNotificationChannel$ChannelType;
import com.google.apps.dots.proto.DotsShared$ClientDeviceRegistration;
import com.google.apps.dots.proto.DotsShared$ClientDeviceRegistration$Builder;
import com.google.apps.dots.proto.DotsShared$ClientDeviceRegistration$ChannelSettingInfo;
import com.google.apps.dots.proto.DotsShared$ClientDeviceRegistration$ChannelSettingInfo$Builder;
import com.google.apps.dots.proto.DotsShared$DeviceRegistrationRequest;
import com.google.apps.dots.proto.DotsShared$DeviceRegistrationRequest$Builder;
import com.google.apps.dots.proto.DotsShared$DeviceRegistrationResponse;
import com.google.apps.dots.proto.DotsShared$GcmMetadata;
import com.google.apps.dots.proto.DotsShared$GcmMetadata$Builder;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * AsyncFunction applied to the token that FcmTokenCallable yields; RegistrationFunction supplies
 * the account and sender ID.
 */
final class GcmRegistrationFunction
    implements AsyncFunction {
  final Account account;
  final String gcmSenderId;
  /**
   * Used both to issue the request and to scope its chained stages.
   */
  final AsyncToken asyncToken;
  final NSGcmInteractor interactor;

  public GcmRegistrationFunction(NSGcmInteractor interactor, Account account, String gcmSenderId, AsyncToken asyncToken) {
    this.interactor = interactor;
    this.account = account;
    this.gcmSenderId = gcmSenderId;
    this.asyncToken = asyncToken;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    String registrationId = (String) input;
    // Read before anything is overwritten, so it serves both the unchanged-token check and the
    // request's previousToken field.
    String previousRegistrationId = interactor.prefs.getString("gcmRegistrationId2");
    if (Platform.stringIsNullOrEmpty(registrationId)) {
      // FcmTokenCallable yields null when the token fetch fails, so that failure ends the chain
      // here with an exception.
      throw new RuntimeException("Failed to retrieve a Gcm Registration Id from the Gcm Service.");
    } else if (registrationId.equals(previousRegistrationId)
        && !NSDepend.pushMessageActionDirector().isAppPushMessageRegistrationNeeded()
        && !interactor.prefs.getGcmForceGcmTokenSync(account)) {
      // All three conditions must hold to skip. For example, an identical token with no pending
      // app registration and no forced sync returns the stored ID without contacting the server.
      return Futures.immediateFuture(previousRegistrationId);
    } else {
      // From here on, the new token counts as unsynced for this account until the flag is set
      // again.
      interactor.prefs.setBoolean(account, "gcmRegistrationSyncedToServer", false);
      Preferences prefs = interactor.prefs;
      Context appContext = interactor.appContext;
      // Stores the new token with the version code that NSGcmInteractor captured and whether
      // notifications are currently enabled.
      prefs.setGcmData(registrationId, interactor.appVersion,
          NotificationManagerCompat.areNotificationsEnabled$ar$objectUnboxing(appContext,
              (NotificationManager) appContext.getSystemService("notification")));
      // The client supplies the experiments helper, preferences and HTTP client used below.
      NSGcmClient nsGcmClient = interactor.nsGcmClient;
      Preconditions.checkState(!Platform.stringIsNullOrEmpty(registrationId));

      DotsShared$ClientDeviceRegistration$Builder registrationBuilder =
          (DotsShared$ClientDeviceRegistration$Builder) DotsShared$ClientDeviceRegistration.DEFAULT_INSTANCE.createBuilder();
      // Protobuf-lite builder pattern used throughout: if the builder has already produced a
      // message, copyOnWriteInternal gives it a private copy first, so writing to instance never
      // changes a message that was already built.
      if (registrationBuilder.isBuilt) {
        registrationBuilder.copyOnWriteInternal();
        registrationBuilder.isBuilt = false;
      }
      DotsShared$ClientDeviceRegistration registration =
          (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
      registration.messagingService_ = 1;
      // Each OR into bitField0_ marks the matching field as present.
      registration.bitField0_ |= 1;
      // The token is sent as UTF-8 bytes rather than as a string.
      ByteString token = ByteString.copyFromUtf8(registrationId);
      if (registrationBuilder.isBuilt) {
        registrationBuilder.copyOnWriteInternal();
        registrationBuilder.isBuilt = false;
      }
      registration = (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
      registration.bitField0_ |= 2;
      registration.token_ = token;
      // The environment comes from the server type currently set in preferences.
      int serverEnvironment = NSDepend.prefs().getServerType().serverEnvironment$ar$edu;
      if (registrationBuilder.isBuilt) {
        registrationBuilder.copyOnWriteInternal();
        registrationBuilder.isBuilt = false;
      }
      registration = (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
      registration.environment_ = serverEnvironment - 1;
      registration.bitField0_ |= 0x10;
      // Uses the device's current default locale as a BCP 47 tag, such as en-US.
      String languageTag = Locale.getDefault().toLanguageTag();
      if (registrationBuilder.isBuilt) {
        registrationBuilder.copyOnWriteInternal();
        registrationBuilder.isBuilt = false;
      }
      registration = (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
      registration.bitField0_ |= 0x20;
      registration.language_ = languageTag;

      DotsShared$GcmMetadata$Builder metadataBuilder =
          (DotsShared$GcmMetadata$Builder) DotsShared$GcmMetadata.DEFAULT_INSTANCE.createBuilder();
      if (metadataBuilder.isBuilt) {
        metadataBuilder.copyOnWriteInternal();
        metadataBuilder.isBuilt = false;
      }
      DotsShared$GcmMetadata metadataInstance = (DotsShared$GcmMetadata) metadataBuilder.instance;
      metadataInstance.bitField0_ |= 1;
      // The sender ID travels inside GcmMetadata as its project ID.
      metadataInstance.projectId_ = gcmSenderId;
      if (registrationBuilder.isBuilt) {
        registrationBuilder.copyOnWriteInternal();
        registrationBuilder.isBuilt = false;
      }
      registration = (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
      // The metadata is built into an immutable message before it is attached, and setting the
      // case field selects it as the oneof's messaging-service metadata.
      DotsShared$GcmMetadata metadata = (DotsShared$GcmMetadata) metadataBuilder.build();
      registration.messagingServiceMetadata_ = metadata;
      registration.messagingServiceMetadataCase_ = 3;

      DotsClientVersion$ClientVersionData clientVersionData = VersionUtil.getClientVersionData(NSDepend.appContext());
      if (registrationBuilder.isBuilt) {
        registrationBuilder.copyOnWriteInternal();
        registrationBuilder.isBuilt = false;
      }
      registration = (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
      registration.clientVersion_ = clientVersionData;
      registration.bitField0_ |= 0x40;
      String deviceTag = nsGcmClient.prefs.getDeviceTag();
      // The device tag is optional; a null or empty tag leaves the field unset instead of sending
      // an empty string.
      if (!Platform.stringIsNullOrEmpty(deviceTag)) {
        if (registrationBuilder.isBuilt) {
          registrationBuilder.copyOnWriteInternal();
          registrationBuilder.isBuilt = false;
        }
        registration = (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
        registration.bitField0_ |= 0x80;
        registration.deviceTag_ = deviceTag;
      }

      // Report the state of each notification channel that exists for the account.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Channels exist only from Android O on, so older devices send no channel settings.
        NotificationChannels channels = NSDepend.notificationChannels();
        // Channels are looked up for the account held in preferences, not for this function's
        // account field.
        Account channelAccount = NSDepend.prefs().getAccount();
        List channelSettings = new ArrayList<>();
        // All twelve channel types are probed in order. For example, if only types 1 and 4 have
        // channels, the list gets two entries in that order.
        int[] channelTypes = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
        for (int i = 0; i < 12; i++) {
          int channelType = channelTypes[i];
          NotificationChannel channel = channels.getChannelForAccount$ar$edu(channelType, channelAccount);
          DotsShared$ClientDeviceRegistration$ChannelSettingInfo info;
          if (channel != null) {
            DotsShared$ClientDeviceRegistration$ChannelSettingInfo$Builder infoBuilder =
                (DotsShared$ClientDeviceRegistration$ChannelSettingInfo$Builder) DotsShared$ClientDeviceRegistration$ChannelSettingInfo.DEFAULT_INSTANCE.createBuilder();
            // The channel name is the generated string form of the channel type.
            String channelName = DotsShared$ClientConfig$DotsNotificationChannel$ChannelType.toStringGenerated5fcee7b7b9d73239(channelType);
            if (infoBuilder.isBuilt) {
              infoBuilder.copyOnWriteInternal();
              infoBuilder.isBuilt = false;
            }
            DotsShared$ClientDeviceRegistration$ChannelSettingInfo infoInstance =
                (DotsShared$ClientDeviceRegistration$ChannelSettingInfo) infoBuilder.instance;
            infoInstance.bitField0_ |= 8;
            infoInstance.channelName_ = channelName;
            // A disabled channel gives state 3 and an enabled one 2; the stored field is one less,
            // so 2 or 1.
            int state = channels.isChannelDisabled(channel) ? 3 : 2;
            if (infoBuilder.isBuilt) {
              infoBuilder.copyOnWriteInternal();
              infoBuilder.isBuilt = false;
            }
            infoInstance = (DotsShared$ClientDeviceRegistration$ChannelSettingInfo) infoBuilder.instance;
            infoInstance.state_ = state - 1;
            infoInstance.bitField0_ |= 1;
            String channelId = channel.getId();
            if (infoBuilder.isBuilt) {
              infoBuilder.copyOnWriteInternal();
              infoBuilder.isBuilt = false;
            }
            infoInstance = (DotsShared$ClientDeviceRegistration$ChannelSettingInfo) infoBuilder.instance;
            infoInstance.bitField0_ |= 2;
            infoInstance.channelId_ = channelId;
            // Built per channel, so each entry is an independent immutable message.
            info = (DotsShared$ClientDeviceRegistration$ChannelSettingInfo) infoBuilder.build();
          } else {
            info = null;
          }
          if (info != null) {
            channelSettings.add(info);
          }
        }
        // An empty list leaves the repeated field untouched, so no channel entries are sent.
        if (!channelSettings.isEmpty()) {
          if (registrationBuilder.isBuilt) {
            registrationBuilder.copyOnWriteInternal();
            registrationBuilder.isBuilt = false;
          }
          registration = (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
          Internal$ProtobufList channelSettingInfo = registration.channelSettingInfo_;
          // The list may be immutable, for example when it is shared with the default instance, so
          // it is replaced with a mutable copy before addAll appends.
          if (!channelSettingInfo.isModifiable()) {
            registration.channelSettingInfo_ = GeneratedMessageLite.mutableCopy(channelSettingInfo);
          }
          AbstractMessageLite$Builder.addAll(channelSettings, registration.channelSettingInfo_);
        }
      }

      Context context = NSDepend.appContext();
      // Stored as notificationsDisabledAtSystemLevel, so the value is the negation of
      // areNotificationsEnabled.
      boolean notificationsDisabled = !NotificationManagerCompat.areNotificationsEnabled$ar$objectUnboxing(context,
          (NotificationManager) context.getSystemService("notification"));
      if (registrationBuilder.isBuilt) {
        registrationBuilder.copyOnWriteInternal();
        registrationBuilder.isBuilt = false;
      }
      registration = (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
      registration.bitField0_ |= 0x100;
      registration.notificationsDisabledAtSystemLevel_ = notificationsDisabled;
      // The internal-build flag comes from a boolean app resource, not from a runtime setting.
      boolean internalBuildRegistration = NSDepend.getBooleanResource(R.bool.internal_build_registration);
      if (registrationBuilder.isBuilt) {
        registrationBuilder.copyOnWriteInternal();
        registrationBuilder.isBuilt = false;
      }
      registration = (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
      registration.bitField0_ |= 0x200;
      registration.internalBuildRegistration_ = internalBuildRegistration;

      DotsShared$DeviceRegistrationRequest$Builder requestBuilder =
          (DotsShared$DeviceRegistrationRequest$Builder) DotsShared$DeviceRegistrationRequest.DEFAULT_INSTANCE.createBuilder();
      if (requestBuilder.isBuilt) {
        requestBuilder.copyOnWriteInternal();
        requestBuilder.isBuilt = false;
      }
      DotsShared$DeviceRegistrationRequest requestInstance =
          (DotsShared$DeviceRegistrationRequest) requestBuilder.instance;
      // The registration is built once, here, after every field has been set; later changes to its
      // builder would not reach the request.
      DotsShared$ClientDeviceRegistration builtRegistration =
          (DotsShared$ClientDeviceRegistration) registrationBuilder.build();
      requestInstance.deviceRegistration_ = builtRegistration;
      requestInstance.bitField0_ |= 2;
      // The previous token goes into the request only when one was stored. On a first
      // registration, for example, the field stays unset.
      if (!Platform.stringIsNullOrEmpty(previousRegistrationId)) {
        ByteString previousToken = ByteString.copyFromUtf8(previousRegistrationId);
        if (requestBuilder.isBuilt) {
          requestBuilder.copyOnWriteInternal();
          requestBuilder.isBuilt = false;
        }
        requestInstance = (DotsShared$DeviceRegistrationRequest) requestBuilder.instance;
        requestInstance.bitField0_ |= 1;
        requestInstance.previousToken_ = previousToken;
      }
      DotsShared$DeviceRegistrationRequest request = (DotsShared$DeviceRegistrationRequest) requestBuilder.build();

      Preconditions.checkNotNull(request);
      DotsShared$ClientDeviceRegistration deviceRegistration = request.deviceRegistration_;
      Preconditions.checkNotNull(deviceRegistration == null
          ? DotsShared$ClientDeviceRegistration.DEFAULT_INSTANCE : deviceRegistration);
      Preconditions.checkNotNull(account);
      ExperimentsUtil experimentsUtil = nsGcmClient.experimentsUtil;
      ServerUris uris = NSDepend.serverUris();
      // The registration endpoint comes from the account's server URIs with active experiments
      // appended, as in FetchSettingsCallable.
      String url = experimentsUtil.appendActiveExperimentsToUrl(account,
          ServerUris$BasePaths.GCM_DEVICE.get(uris.getUris(account)));
      byte[] body = request.toByteArray();
      // Unlike the settings fetch, this request carries the serialized protobuf as its body.
      NSClient$ClientRequest clientRequest = new NSClient$ClientRequest(url, body);
      NSGcmClient.LOGD.i("Registering device with server at %s", clientRequest.uri);
      NSClient nsClient = nsGcmClient.nsClient;
      // The response is parsed as DeviceRegistrationResponse and passed, with the original request
      // and account, to RegistrationResponseFunction; RegistrationResultCallback then observes the
      // outcome. RegistrationFunction returns this future.
      return Async.addSynchronousCallback(
          Async.transform(
              nsClient.clientResponseToProto(nsClient.request(asyncToken, clientRequest),
                  (Parser) DotsShared$DeviceRegistrationResponse.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7), 512),
              new RegistrationResponseFunction(nsGcmClient, request, account), asyncToken),
          new RegistrationResultCallback(nsGcmClient, account), asyncToken);
    }
  }
}
