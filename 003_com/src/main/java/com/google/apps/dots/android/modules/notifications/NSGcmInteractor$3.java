/*
 * Registers the device's push messaging token with the news server once a token string arrives as
 * the function input. If the token is unchanged and neither the push message director nor the
 * per-account force flag asks for a sync, it returns the stored id at once. Otherwise it writes
 * the new registration state into global and per-account preferences and builds a
 * ClientDeviceRegistration proto. It wraps that proto in a DeviceRegistrationRequest, posts it
 * through NSClient to the account's GCM device URL, and chains RegistrationResponseFunction and
 * RegistrationResultCallback on the response.
 */
package com.google.apps.dots.android.modules.notifications;

import android.accounts.Account;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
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
import com.google.apps.dots.android.newsstand.pushmessage.NSGcmClient;
import com.google.apps.dots.android.newsstand.pushmessage.RegistrationResponseFunction;
import com.google.apps.dots.android.newsstand.pushmessage.RegistrationResultCallback;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The four fields capture the interactor, account, sender id and async token at construction;
 * apply reads them each time it runs.
 */
final class NSGcmInteractor$3 implements AsyncFunction {
    final Account val$account;
    final AsyncToken val$asyncToken;
    final String val$gcmSenderId;
    final NSGcmInteractor val$interactor;

    public NSGcmInteractor$3(NSGcmInteractor interactor, Account account, String gcmSenderId, AsyncToken asyncToken) {
        this.val$account = account;
        this.val$gcmSenderId = gcmSenderId;
        this.val$asyncToken = asyncToken;
        this.val$interactor = interactor;
    }

    /**
     * Casts the input to the new registration id and returns a future; the early-return path
     * yields that id, while the full path yields the future produced by the response chain.
     */
    @Override
    public final ListenableFuture apply(Object input) {
        NSGcmInteractor interactor = this.val$interactor;
        Preferences prefs = interactor.prefs;
        String registrationId = (String) input;
        // The stored id is read before it is overwritten below, so it can still go out as
        // previousToken in the request.
        String previousRegistrationId = prefs.global().getGcmRegistrationId();
        // A null or empty token throws a RuntimeException before any preference is touched.
        if (Platform.stringIsNullOrEmpty(registrationId)) {
            throw new RuntimeException("Failed to retrieve a Gcm Registration Id from the Gcm Service.");
        }
        // Skip the server registration when the token is unchanged and no sync is requested
        if (registrationId.equals(previousRegistrationId)
                && !((PushMessageActionDirectorShim) interactor.pushMessageActionDirector.get())
                        .isAppPushMessageRegistrationNeeded()
                && !((AccountPreferencesImpl) prefs.forAccount(this.val$account)).getBoolean("gcmForceGcmTokenSync", false)) {
            // The request is posted only when the token changed, the director reports that
            // registration is needed, or gcmForceGcmTokenSync is true for this account.
            return Futures.immediateFuture(previousRegistrationId);
        }
        Account account = this.val$account;
        // The synced-to-server flag is cleared before anything else is written, so the account
        // reads as unsynced until something sets it again.
        prefs.forAccount(account).setGcmRegistrationIdSyncedToServer$ar$ds(false);
        prefs.global().setGcmRegistrationId(registrationId);
        prefs.global().setGcmRegistrationAppVersionCode(interactor.appVersion);
        AccountPreferences accountPrefs = prefs.forAccount(account);
        // Registration time is stored as epoch milliseconds from the current clock.
        accountPrefs.setGcmRegistrationTime$ar$ds(Instant.now().toEpochMilli());
        int serverEnvironment = prefs.global().getServerType().serverEnvironment$ar$edu;
        // A server environment of zero throws a NullPointerException; any other value is stored
        // minus one, so environment 3 is saved as 2.
        if (serverEnvironment == 0) {
            throw null;
        }
        accountPrefs.setGcmRegistrationServerEnvironment$ar$ds(serverEnvironment - 1);
        AccountPreferencesImpl accountPrefsImpl = (AccountPreferencesImpl) accountPrefs;
        // Records which primary content edition was active when this registration was made.
        accountPrefsImpl.setString$ar$ds("gcmRegistrationPrimaryContentEditionId", accountPrefsImpl.getPrimaryContentEdition());
        Context appContext = interactor.appContext;
        Object enabledListenersLock = NotificationManagerCompat.sEnabledNotificationListenersLock;
        // Saves whether notifications are enabled at the system level for the app context at
        // registration time.
        accountPrefs.setGcmRegistrationNotificationsSystemEnabled$ar$ds(NotificationManagerCompat.areNotificationsEnabled$ar$objectUnboxing(appContext,
                (NotificationManager) appContext.getSystemService("notification")));
        // When the debug info card is enabled, the account's cached GCM registration debug lists
        // are invalidated.
        if (prefs.global().showDebugInfoCard()) {
            NSInject.get(account, DataSourcesCache.class)
                    .invalidateGCMRegistrationDebugHoldingLists$ar$ds();
        }

        NSGcmClient nsGcmClient = interactor.nsGcmClient;
        String gcmSenderId = this.val$gcmSenderId;
        Preconditions.checkState(!Platform.stringIsNullOrEmpty(registrationId));
        DotsShared$ClientDeviceRegistration defaultRegistration = DotsShared$ClientDeviceRegistration.DEFAULT_INSTANCE;
        // Each field is set the same way: copyOnWrite on the builder, re-read its instance, set
        // the presence bit in bitField0_, then assign the value.
        DotsShared$ClientDeviceRegistration$Builder registrationBuilder = (DotsShared$ClientDeviceRegistration$Builder) defaultRegistration.createBuilder();
        registrationBuilder.copyOnWrite();
        DotsShared$ClientDeviceRegistration registrationInstance = (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
        registrationInstance.messagingService_ = 1;
        registrationInstance.bitField0_ |= 1;
        // The token is sent as its UTF-8 bytes.
        ByteString tokenBytes = ByteString.copyFromUtf8(registrationId);
        registrationBuilder.copyOnWrite();
        registrationInstance = (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
        registrationInstance.bitField0_ |= 2;
        registrationInstance.token_ = tokenBytes;
        Preferences clientPrefs = nsGcmClient.prefs;
        // The environment is read again, this time through the NSGcmClient preferences, with the
        // same zero check and minus-one shift as above.
        int clientServerEnvironment = clientPrefs.global().getServerType().serverEnvironment$ar$edu;
        registrationBuilder.copyOnWrite();
        registrationInstance = (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
        if (clientServerEnvironment == 0) {
            throw null;
        }
        registrationInstance.environment_ = clientServerEnvironment - 1;
        registrationInstance.bitField0_ |= 4;
        // The default locale goes out as a language tag such as en-US.
        String languageTag = Locale.getDefault().toLanguageTag();
        registrationBuilder.copyOnWrite();
        registrationInstance = (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
        // Each getClass() call throws a NullPointerException on a null value before it is
        // assigned, here the language tag.
        languageTag.getClass();
        registrationInstance.bitField0_ |= 8;
        registrationInstance.language_ = languageTag;
        // The sender id becomes the projectId of a GcmMetadata message, which is stored in the
        // messagingServiceMetadata oneof with case 3.
        DotsShared$GcmMetadata$Builder metadataBuilder = (DotsShared$GcmMetadata$Builder) DotsShared$GcmMetadata.DEFAULT_INSTANCE.createBuilder();
        metadataBuilder.copyOnWrite();
        DotsShared$GcmMetadata metadataInstance = (DotsShared$GcmMetadata) metadataBuilder.instance;
        gcmSenderId.getClass();
        metadataInstance.bitField0_ |= 1;
        metadataInstance.projectId_ = gcmSenderId;
        registrationBuilder.copyOnWrite();
        registrationInstance = (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
        DotsShared$GcmMetadata metadata = (DotsShared$GcmMetadata) metadataBuilder.build();
        metadata.getClass();
        registrationInstance.messagingServiceMetadata_ = metadata;
        registrationInstance.messagingServiceMetadataCase_ = 3;
        Context context = nsGcmClient.context;
        DotsClientVersion$ClientVersionData clientVersionData = VersionUtil.getClientVersionData(context);
        registrationBuilder.copyOnWrite();
        registrationInstance = (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
        clientVersionData.getClass();
        registrationInstance.clientVersion_ = clientVersionData;
        registrationInstance.bitField0_ |= 0x10;
        // The device tag is added only when non-empty; otherwise that field and its presence bit
        // stay unset.
        String deviceTag = clientPrefs.forAccount(account).getDeviceTag();
        if (!Platform.stringIsNullOrEmpty(deviceTag)) {
            registrationBuilder.copyOnWrite();
            registrationInstance = (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
            deviceTag.getClass();
            registrationInstance.bitField0_ |= 0x20;
            registrationInstance.deviceTag_ = deviceTag;
        }
        // Channel settings are gathered only on API 26 and above, where NotificationChannel
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels notificationChannels = nsGcmClient.notificationChannels;
            List channelInfos = new ArrayList<>();
            // The loop bound of 11 equals the array length, so each listed channel type is looked
            // up once, in order.
            int[] channelTypes = {1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12};
            for (int index = 0; index < 11; index++) {
                int channelType = channelTypes[index];
                NotificationChannel channel = notificationChannels.getChannelForAccount$ar$edu(channelType, account);
                DotsShared$ClientDeviceRegistration$ChannelSettingInfo info;
                // A channel type with no channel for this account produces no entry.
                if (channel != null) {
                    DotsShared$ClientDeviceRegistration$ChannelSettingInfo$Builder infoBuilder = (DotsShared$ClientDeviceRegistration$ChannelSettingInfo$Builder) DotsShared$ClientDeviceRegistration$ChannelSettingInfo.DEFAULT_INSTANCE.createBuilder();
                    String channelName = DotsShared$ClientConfig$DotsNotificationChannel$ChannelType.toStringGenerated5fcee7b7b9d73239(channelType);
                    // Zero throws here, but none of the listed types is zero.
                    if (channelType == 0) {
                        throw null;
                    }
                    infoBuilder.copyOnWrite();
                    DotsShared$ClientDeviceRegistration$ChannelSettingInfo infoInstance = (DotsShared$ClientDeviceRegistration$ChannelSettingInfo) infoBuilder.instance;
                    infoInstance.bitField0_ |= 8;
                    infoInstance.channelName_ = channelName;
                    // A disabled channel maps to 3 and is stored as 2; an enabled one maps to 2
                    // and is stored as 1.
                    int state = notificationChannels.isChannelDisabled(channel) ? 3 : 2;
                    infoBuilder.copyOnWrite();
                    infoInstance = (DotsShared$ClientDeviceRegistration$ChannelSettingInfo) infoBuilder.instance;
                    infoInstance.state_ = state - 1;
                    infoInstance.bitField0_ |= 1;
                    String channelId = channel.getId();
                    infoBuilder.copyOnWrite();
                    infoInstance = (DotsShared$ClientDeviceRegistration$ChannelSettingInfo) infoBuilder.instance;
                    channelId.getClass();
                    infoInstance.bitField0_ |= 2;
                    infoInstance.channelId_ = channelId;
                    info = (DotsShared$ClientDeviceRegistration$ChannelSettingInfo) infoBuilder.build();
                } else {
                    info = null;
                }
                if (info != null) {
                    channelInfos.add(info);
                }
            }
            // With no channels found the list field is left untouched; otherwise a read-only list
            // is first replaced by a mutable copy so addAll can append.
            if (!channelInfos.isEmpty()) {
                registrationBuilder.copyOnWrite();
                registrationInstance = (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
                Internal$ProtobufList channelSettingInfo = registrationInstance.channelSettingInfo_;
                if (!channelSettingInfo.isModifiable()) {
                    registrationInstance.channelSettingInfo_ = GeneratedMessageLite.mutableCopy(channelSettingInfo);
                }
                AbstractMessageLite.addAll(channelInfos, registrationInstance.channelSettingInfo_);
            }
        }
        // The flag sent is the inverse of areNotificationsEnabled, checked with the NSGcmClient
        // context.
        boolean notificationsDisabled = !NotificationManagerCompat.areNotificationsEnabled$ar$objectUnboxing(context,
                (NotificationManager) context.getSystemService("notification"));
        registrationBuilder.copyOnWrite();
        registrationInstance = (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
        registrationInstance.bitField0_ |= 0x40;
        registrationInstance.notificationsDisabledAtSystemLevel_ = notificationsDisabled;
        boolean internalBuildRegistration = nsGcmClient.resourceConfigUtil.internalBuildRegistration();
        registrationBuilder.copyOnWrite();
        registrationInstance = (DotsShared$ClientDeviceRegistration) registrationBuilder.instance;
        registrationInstance.bitField0_ |= 0x80;
        registrationInstance.internalBuildRegistration_ = internalBuildRegistration;
        DotsShared$DeviceRegistrationRequest$Builder requestBuilder = (DotsShared$DeviceRegistrationRequest$Builder) DotsShared$DeviceRegistrationRequest.DEFAULT_INSTANCE.createBuilder();
        requestBuilder.copyOnWrite();
        DotsShared$DeviceRegistrationRequest requestInstance = (DotsShared$DeviceRegistrationRequest) requestBuilder.instance;
        DotsShared$ClientDeviceRegistration registration = (DotsShared$ClientDeviceRegistration) registrationBuilder.build();
        registration.getClass();
        requestInstance.deviceRegistration_ = registration;
        requestInstance.bitField0_ |= 2;
        // previousToken is set only when a non-empty id was stored before; a first registration
        // sends none.
        if (!Platform.stringIsNullOrEmpty(previousRegistrationId)) {
            ByteString previousTokenBytes = ByteString.copyFromUtf8(previousRegistrationId);
            requestBuilder.copyOnWrite();
            requestInstance = (DotsShared$DeviceRegistrationRequest) requestBuilder.instance;
            requestInstance.bitField0_ |= 1;
            requestInstance.previousToken_ = previousTokenBytes;
        }
        DotsShared$DeviceRegistrationRequest request = (DotsShared$DeviceRegistrationRequest) requestBuilder.build();
        AsyncToken asyncToken = this.val$asyncToken;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(request);
        DotsShared$ClientDeviceRegistration deviceRegistration = request.deviceRegistration_;
        // The argument is never null here, since a null deviceRegistration_ falls back to the
        // default instance.
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(deviceRegistration != null ? deviceRegistration : defaultRegistration);
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(account);
        ExperimentsUtil experimentsUtil = nsGcmClient.experimentsUtil;
        ServerUris serverUris = nsGcmClient.serverUris;
        // The URL is the account's GCM_DEVICE base path, with the account's active experiments
        // appended.
        String url = experimentsUtil.appendActiveExperimentsToUrl(account,
                ServerUris$BasePaths.GCM_DEVICE.get(serverUris.getUris(account)));
        // The request body is the serialized DeviceRegistrationRequest bytes.
        NSClient$ClientRequest clientRequest = new NSClient$ClientRequest(url, request.toByteArray());
        NSGcmClient.LOGD.i("Registering device with server at %s", clientRequest.uri);
        NSClient nsClient = nsGcmClient.nsClient;
        // The request runs under the captured async token. Its response is parsed as a
        // DeviceRegistrationResponse, passed to RegistrationResponseFunction with the request and
        // account, then to RegistrationResultCallback.
        return Async.addSynchronousCallback(Async.transform(nsClient.clientResponseToProto(nsClient.request(asyncToken,
                clientRequest), DotsShared$DeviceRegistrationResponse.DEFAULT_INSTANCE.getParserForType(), 512),
                new RegistrationResponseFunction(nsGcmClient, request, account), asyncToken), new RegistrationResultCallback(nsGcmClient, account),
                asyncToken);
    }
}
