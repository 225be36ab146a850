/*
 * Both public methods build a device description from scratch on each call and keep no state
 * between calls, so no call order is needed. They read screen density, Build fields, the default
 * locale and time zone, the app's package info, its notification permission, and the channels and
 * groups from notificationChannelHelper. createRenderContext fills RenderContext builders and maps
 * channels through toChannel and toChannelGroup. createRenderContextLog fills RenderContextLog
 * builders and lets each channel and group convert itself. Both share packageInfo() and
 * notificationsEnabled(), so a change to either alters the request and the logged form alike.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.libraries.notifications.internal.rpc.InterruptionFilterState;
import com.google.android.libraries.notifications.internal.rpc.RenderContextHelper;
import com.google.android.libraries.notifications.internal.systemtray.NotificationChannelHelper;
import com.google.android.libraries.notifications.internal.systemtray.NotificationChannelHelper$ChimeNotificationChannel;
import com.google.android.libraries.notifications.internal.systemtray.NotificationChannelHelper$ChimeNotificationChannelGroup;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl;
import com.google.android.libraries.notifications.platform.internal.rpc.impl.CapabilitiesProvider;
import com.google.common.base.Optional;
import com.google.notifications.backend.logging.RenderContextLog;
import com.google.notifications.backend.logging.RenderContextLog$Builder;
import com.google.notifications.backend.logging.RenderContextLog$DeviceInfoLog;
import com.google.notifications.backend.logging.RenderContextLog$DeviceInfoLog$AppBlockStateLog;
import com.google.notifications.backend.logging.RenderContextLog$DeviceInfoLog$Builder;
import com.google.notifications.backend.logging.RenderContextLogKt$DeviceInfoLogKt$Dsl;
import com.google.notifications.backend.logging.RenderContextLogKt$Dsl;
import com.google.notifications.backend.logging.UserInteraction$InteractionType;
import com.google.notifications.frontend.data.RenderContext;
import com.google.notifications.frontend.data.RenderContext$DeviceInfo;
import com.google.notifications.frontend.data.RenderContext$DeviceInfo$AppBlockState;
import com.google.notifications.frontend.data.RenderContext$DeviceInfo$Builder;
import com.google.notifications.frontend.data.RenderContext$DeviceInfo$Channel;
import com.google.notifications.frontend.data.RenderContext$DeviceInfo$Channel$Builder;
import com.google.notifications.frontend.data.RenderContext$DeviceInfo$Channel$CanShowBadge;
import com.google.notifications.frontend.data.RenderContext$DeviceInfo$Channel$Importance;
import com.google.notifications.frontend.data.RenderContext$DeviceInfo$ChannelGroup;
import com.google.notifications.frontend.data.RenderContext$DeviceInfo$ChannelGroup$Builder;
import com.google.notifications.frontend.data.RenderContext$DeviceInfo$ChannelGroup$ChannelGroupState;
import com.google.notifications.frontend.data.RenderContextKt$DeviceInfoKt$ChannelGroupKt$Dsl;
import com.google.notifications.frontend.data.RenderContextKt$DeviceInfoKt$ChannelKt$Dsl;
import com.google.notifications.frontend.data.RenderContextKt$DeviceInfoKt$Dsl;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Describes this device and app to the notifications back end, with the proto DSL setters the
 * first commit keeps for this (RenderContextKt / RenderContextLogKt): the device (pixel ratio, SDK,
 * app and OS versions, model, maker, device name, country), whether the app's notifications are
 * allowed, its notification channels and channel groups, the language and the time zone. The
 * render context's device part is the one RequestUtilImpl describes for registrations, with the
 * channels added. The logged form carries the same device description; its device state part
 * (the interruption filter) is left unset, as InterruptionFilterState gives no member to read it
 * from. The config, the device payload and device state helpers, the capabilities, the
 * registration data provider and the registration preferences are kept as given.
 */
public final class RenderContextHelperImpl implements RenderContextHelper {
  /**
   * Source of the screen density, the package manager and the notification service, all read anew
   * on every call.
   */
  private final Context context;
  private final GnpConfig gnpConfig;
  private final Optional devicePayloadProvider;
  /**
   * Supplies the channels and channel groups that both builders copy, in the order it returns
   * them.
   */
  private final NotificationChannelHelper notificationChannelHelper;
  private final Optional deviceStateHelper;
  private final CapabilitiesProvider capabilitiesProvider;
  private final InterruptionFilterState interruptionFilterState;
  private final Optional gnpRegistrationDataProvider;
  private final GnpRegistrationPreferencesHelperImpl gnpRegistrationPreferencesHelper;

  /**
   * Only stores the references; nothing is read until a method is called, so construction queries
   * no system service.
   */
  public RenderContextHelperImpl(
      Context context,
      GnpConfig gnpConfig,
      Optional devicePayloadProvider,
      NotificationChannelHelper notificationChannelHelper,
      Optional deviceStateHelper,
      CapabilitiesProvider capabilitiesProvider,
      InterruptionFilterState interruptionFilterState,
      Optional gnpRegistrationDataProvider,
      GnpRegistrationPreferencesHelperImpl gnpRegistrationPreferencesHelper) {
    this.context = context;
    this.gnpConfig = gnpConfig;
    this.devicePayloadProvider = devicePayloadProvider;
    this.notificationChannelHelper = notificationChannelHelper;
    this.deviceStateHelper = deviceStateHelper;
    this.capabilitiesProvider = capabilitiesProvider;
    this.interruptionFilterState = interruptionFilterState;
    this.gnpRegistrationDataProvider = gnpRegistrationDataProvider;
    this.gnpRegistrationPreferencesHelper = gnpRegistrationPreferencesHelper;
  }

  /**
   * Builds the device part in its own builder, then wraps it at the end with the language tag and
   * time zone ID. Each value is read at call time, so a locale or zone change shows on the next
   * call.
   */
  @Override
  public RenderContext createRenderContext(String accountName) {
    RenderContext$DeviceInfo$Builder deviceInfo = RenderContext$DeviceInfo.newBuilder();
    // The display density scale, for example 2.75 on a 440 dpi screen, since density is dpi
    // divided by 160.
    RenderContextKt$DeviceInfoKt$Dsl.setDevicePixelRatio$ar$objectUnboxing$b770fece_0(
        context.getResources().getDisplayMetrics().density, deviceInfo);
    // These two setters are given only the builder, so the SDK type and version they write come
    // from the setters themselves, not from this device.
    RenderContextKt$DeviceInfoKt$Dsl.setSdkType$ar$objectUnboxing$19ef26bf_0$ar$edu$ar$ds(deviceInfo);
    RenderContextKt$DeviceInfoKt$Dsl.setSdkVersion$ar$objectUnboxing$5e2e30e1_0$ar$ds(deviceInfo);
    // When the package cannot be found, both app version fields stay unset.
    PackageInfo packageInfo = packageInfo();
    if (packageInfo != null) {
      // versionName is null when the manifest declares none. The version code is always set once
      // package info exists, for example 1042 becomes "1042".
      if (packageInfo.versionName != null) {
        RenderContextKt$DeviceInfoKt$Dsl.setAppVersion$ar$objectUnboxing$5e2e30e1_0(
            packageInfo.versionName, deviceInfo);
      }
      RenderContextKt$DeviceInfoKt$Dsl.setAppVersionCode$ar$objectUnboxing$5e2e30e1_0(
          Integer.toString(packageInfo.versionCode), deviceInfo);
    }
    // Each Build string is checked so that a null field is left unset instead of being passed to
    // the setter. The SDK level below is an int and needs no check.
    if (Build.VERSION.RELEASE != null) {
      RenderContextKt$DeviceInfoKt$Dsl.setOsVersion$ar$objectUnboxing$5e2e30e1_0(
          Build.VERSION.RELEASE, deviceInfo);
    }
    if (Build.ID != null) {
      RenderContextKt$DeviceInfoKt$Dsl.setOsBuildId$ar$objectUnboxing$5e2e30e1_0(Build.ID, deviceInfo);
    }
    if (Build.MODEL != null) {
      RenderContextKt$DeviceInfoKt$Dsl.setOsModel$ar$objectUnboxing$5e2e30e1_0(Build.MODEL, deviceInfo);
    }
    RenderContextKt$DeviceInfoKt$Dsl.setAndroidSdkVersion$ar$objectUnboxing$780c9d0c_0(
        Build.VERSION.SDK_INT, deviceInfo);
    if (Build.MANUFACTURER != null) {
      RenderContextKt$DeviceInfoKt$Dsl.setDeviceManufacturer$ar$objectUnboxing$5e2e30e1_0(
          Build.MANUFACTURER, deviceInfo);
    }
    if (Build.DEVICE != null) {
      RenderContextKt$DeviceInfoKt$Dsl.setDeviceName$ar$objectUnboxing(Build.DEVICE, deviceInfo);
    }
    // Country of the default locale, for example "US" for en-US.
    RenderContextKt$DeviceInfoKt$Dsl.setCountryCode$ar$objectUnboxing$5e2e30e1_0(
        Locale.getDefault().getCountry(), deviceInfo);
    // Reflects only the app-wide notification switch from notificationsEnabled(); per-channel and
    // per-group blocking is carried by the channel and group entries below.
    RenderContextKt$DeviceInfoKt$Dsl.setAppBlockState$ar$objectUnboxing$99053c32_0(
        notificationsEnabled()
            ? RenderContext$DeviceInfo$AppBlockState.ALLOWED
            : RenderContext$DeviceInfo$AppBlockState.BANNED,
        deviceInfo);
    // Each channel is mapped with toChannel in the helper's order; with no channels the list stays
    // empty and no entry is added.
    List<RenderContext$DeviceInfo$Channel> channels = new ArrayList<>();
    for (NotificationChannelHelper$ChimeNotificationChannel channel :
        notificationChannelHelper.getNotificationChannels()) {
      channels.add(toChannel(channel));
    }
    RenderContextKt$DeviceInfoKt$Dsl.addAllChannel$ar$objectUnboxing$f78682b8_0$ar$ds(channels, deviceInfo);
    // Groups go through toChannelGroup the same way and keep the helper's order.
    List<RenderContext$DeviceInfo$ChannelGroup> channelGroups = new ArrayList<>();
    for (NotificationChannelHelper$ChimeNotificationChannelGroup group :
        notificationChannelHelper.getNotificationChannelGroups()) {
      channelGroups.add(toChannelGroup(group));
    }
    RenderContextKt$DeviceInfoKt$Dsl.addAllChannelGroup$ar$objectUnboxing$f78682b8_0$ar$ds(
        channelGroups, deviceInfo);
    // The language is a BCP 47 tag such as "en-US" and the time zone an ID such as
    // "Europe/Berlin".
    return (RenderContext)
        RenderContext.newBuilder()
            .setDeviceInfo(RenderContextKt$DeviceInfoKt$Dsl._build$ar$objectUnboxing$573389c3_0(deviceInfo))
            .setLanguageCode(Locale.getDefault().toLanguageTag())
            .setTimeZone(TimeZone.getDefault().getID())
            .build();
  }

  /**
   * Reads device values from the same sources as createRenderContext but writes them into the
   * log's own message types. It then sets the finished device info, the language tag and the time
   * zone name on the outer log.
   */
  @Override
  public RenderContextLog createRenderContextLog(
      UserInteraction$InteractionType interactionType, boolean includeDeviceState) {
    // A builder from DEFAULT_INSTANCE.createBuilder() starts empty, just as one from newBuilder()
    // does.
    RenderContextLog$DeviceInfoLog$Builder deviceInfo =
        (RenderContextLog$DeviceInfoLog$Builder)
            RenderContextLog$DeviceInfoLog.DEFAULT_INSTANCE.createBuilder();
    RenderContextLogKt$DeviceInfoLogKt$Dsl.setDevicePixelRatio$ar$objectUnboxing(
        context.getResources().getDisplayMetrics().density, deviceInfo);
    RenderContextLogKt$DeviceInfoLogKt$Dsl.setSdkType$ar$objectUnboxing$ar$edu$ar$ds(deviceInfo);
    // Package info is fetched again here rather than shared with createRenderContext, so each form
    // reflects the package at its own call time.
    PackageInfo packageInfo = packageInfo();
    if (packageInfo != null) {
      if (packageInfo.versionName != null) {
        RenderContextLogKt$DeviceInfoLogKt$Dsl.setAppVersion$ar$objectUnboxing$b436aee_0(
            packageInfo.versionName, deviceInfo);
      }
      // The log also stores the version code as a decimal string, so both forms carry the same
      // text, for example "1042".
      RenderContextLogKt$DeviceInfoLogKt$Dsl.setAppVersionCode$ar$objectUnboxing(
          Integer.toString(packageInfo.versionCode), deviceInfo);
    }
    if (Build.VERSION.RELEASE != null) {
      RenderContextLogKt$DeviceInfoLogKt$Dsl.setOsVersion$ar$objectUnboxing$b436aee_0(
          Build.VERSION.RELEASE, deviceInfo);
    }
    if (Build.ID != null) {
      RenderContextLogKt$DeviceInfoLogKt$Dsl.setOsBuildId$ar$objectUnboxing(Build.ID, deviceInfo);
    }
    if (Build.MODEL != null) {
      RenderContextLogKt$DeviceInfoLogKt$Dsl.setOsModel$ar$objectUnboxing(Build.MODEL, deviceInfo);
    }
    RenderContextLogKt$DeviceInfoLogKt$Dsl.setAndroidSdkVersion$ar$objectUnboxing(
        Build.VERSION.SDK_INT, deviceInfo);
    if (Build.MANUFACTURER != null) {
      RenderContextLogKt$DeviceInfoLogKt$Dsl.setDeviceManufacturer$ar$objectUnboxing(
          Build.MANUFACTURER, deviceInfo);
    }
    RenderContextLogKt$DeviceInfoLogKt$Dsl.setCountryCode$ar$objectUnboxing(
        Locale.getDefault().getCountry(), deviceInfo);
    // Same rule as the render context: BANNED only when notificationsEnabled() returns false.
    RenderContextLogKt$DeviceInfoLogKt$Dsl.setAppBlockState$ar$objectUnboxing(
        notificationsEnabled()
            ? RenderContextLog$DeviceInfoLog$AppBlockStateLog.ALLOWED
            : RenderContextLog$DeviceInfoLog$AppBlockStateLog.BANNED,
        deviceInfo);
    // Channels convert themselves through toChannelLog, not through toChannel. A change to the
    // importance mapping in toChannel has to be matched there to keep the request and the log in
    // step.
    List<Object> channels = new ArrayList<>();
    for (NotificationChannelHelper$ChimeNotificationChannel channel :
        notificationChannelHelper.getNotificationChannels()) {
      channels.add(channel.toChannelLog());
    }
    // An empty channel list adds nothing, leaving the log's channel field empty.
    RenderContextLogKt$DeviceInfoLogKt$Dsl.addAllChannel$ar$objectUnboxing$ar$ds(channels, deviceInfo);
    List<Object> channelGroups = new ArrayList<>();
    for (NotificationChannelHelper$ChimeNotificationChannelGroup group :
        notificationChannelHelper.getNotificationChannelGroups()) {
      // How a blocked group is logged is decided by toChannelGroupLog, not by toChannelGroup.
      channelGroups.add(group.toChannelGroupLog());
    }
    RenderContextLogKt$DeviceInfoLogKt$Dsl.addAllChannelGroup$ar$objectUnboxing$ar$ds(
        channelGroups, deviceInfo);
    // The outer log is built only after the device part is finished, because the device info is
    // set on it as a built message.
    RenderContextLog$Builder renderContextLog =
        (RenderContextLog$Builder) RenderContextLog.DEFAULT_INSTANCE.createBuilder();
    RenderContextLogKt$Dsl.setDeviceInfo$ar$objectUnboxing(
        RenderContextLogKt$DeviceInfoLogKt$Dsl._build$ar$objectUnboxing$86a8c74e_0(deviceInfo),
        renderContextLog);
    RenderContextLogKt$Dsl.setLanguageCode$ar$objectUnboxing(
        Locale.getDefault().toLanguageTag(), renderContextLog);
    RenderContextLogKt$Dsl.setTimeZoneName$ar$objectUnboxing(
        TimeZone.getDefault().getID(), renderContextLog);
    return RenderContextLogKt$Dsl._build$ar$objectUnboxing$ec6ce463_0(renderContextLog);
  }

  /** The app's own package info; null only if the package manager cannot find the app. */
  @SuppressWarnings("deprecation")
  private PackageInfo packageInfo() {
    try {
      // Flags of 0 ask for the basic PackageInfo, which already holds versionName and versionCode.
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      // Not finding the app's own package means the version is unknown; callers leave the version
      // fields unset rather than fail.
      return null;
    }
  }

  /** Whether the user allows the app's notifications (always allowed before API 24). */
  private boolean notificationsEnabled() {
    // NotificationManager.areNotificationsEnabled() exists only from API 24, so earlier releases
    // cannot be asked.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      return true;
    }
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // A missing notification service also counts as allowed, so the result is false only when the
    // manager explicitly reports notifications off.
    return notificationManager == null || notificationManager.areNotificationsEnabled();
  }

  /** A channel as the render context carries it; the importance as toChannelLog reads it. */
  private static RenderContext$DeviceInfo$Channel toChannel(
      NotificationChannelHelper$ChimeNotificationChannel channel) {
    RenderContext$DeviceInfo$Channel$Builder builder =
        (RenderContext$DeviceInfo$Channel$Builder)
            RenderContext$DeviceInfo$Channel.DEFAULT_INSTANCE.createBuilder();
    RenderContextKt$DeviceInfoKt$ChannelKt$Dsl.setChannelId$ar$objectUnboxing$a2d30a07_0(
        channel.getId(), builder);
    // A null or empty group name leaves the group id unset, so an ungrouped channel carries no
    // group.
    String group = channel.getGroup();
    if (group != null && !group.isEmpty()) {
      RenderContextKt$DeviceInfoKt$ChannelKt$Dsl.setGroupId$ar$objectUnboxing$a2d30a07_0(group, builder);
    }
    RenderContext$DeviceInfo$Channel$Importance importance;
    // The raw importance is shifted down by one before matching. For example, a raw 3 gives case 2
    // and IMPORTANCE_HIGH, and a raw 7 gives IMPORTANCE_NONE. A raw 1, or anything above 7, gives
    // IMPORTANCE_UNSPECIFIED.
    switch (channel.getImportance$ar$edu() - 1) {
      case 1:
        importance = RenderContext$DeviceInfo$Channel$Importance.IMPORTANCE_DEFAULT;
        break;
      case 2:
        importance = RenderContext$DeviceInfo$Channel$Importance.IMPORTANCE_HIGH;
        break;
      case 3:
        importance = RenderContext$DeviceInfo$Channel$Importance.IMPORTANCE_LOW;
        break;
      case 4:
        importance = RenderContext$DeviceInfo$Channel$Importance.IMPORTANCE_MIN;
        break;
      case 5:
        importance = RenderContext$DeviceInfo$Channel$Importance.IMPORTANCE_MAX;
        break;
      case 6:
        importance = RenderContext$DeviceInfo$Channel$Importance.IMPORTANCE_NONE;
        break;
      default:
        importance = RenderContext$DeviceInfo$Channel$Importance.IMPORTANCE_UNSPECIFIED;
        break;
    }
    RenderContextKt$DeviceInfoKt$ChannelKt$Dsl.setImportance$ar$objectUnboxing$497a2889_0(importance, builder);
    // The badge flag is a plain boolean, so only TRUE or FALSE is written.
    RenderContextKt$DeviceInfoKt$ChannelKt$Dsl.setCanShowBadge$ar$objectUnboxing$b65bd7f7_0(
        channel.getCanShowBadge()
            ? RenderContext$DeviceInfo$Channel$CanShowBadge.TRUE
            : RenderContext$DeviceInfo$Channel$CanShowBadge.FALSE,
        builder);
    return RenderContextKt$DeviceInfoKt$ChannelKt$Dsl._build$ar$objectUnboxing$ae7e54e3_0(builder);
  }

  /** A channel group as the render context carries it: allowed, or banned when blocked. */
  private static RenderContext$DeviceInfo$ChannelGroup toChannelGroup(
      NotificationChannelHelper$ChimeNotificationChannelGroup group) {
    RenderContext$DeviceInfo$ChannelGroup$Builder builder =
        (RenderContext$DeviceInfo$ChannelGroup$Builder)
            RenderContext$DeviceInfo$ChannelGroup.DEFAULT_INSTANCE.createBuilder();
    RenderContextKt$DeviceInfoKt$ChannelGroupKt$Dsl.setGroupId$ar$objectUnboxing$f94cc6aa_0(
        group.getId(), builder);
    RenderContextKt$DeviceInfoKt$ChannelGroupKt$Dsl.setChannelGroupState$ar$objectUnboxing$4752736b_0(
        group.isBlocked()
            ? RenderContext$DeviceInfo$ChannelGroup$ChannelGroupState.BANNED
            : RenderContext$DeviceInfo$ChannelGroup$ChannelGroupState.ALLOWED,
        builder);
    return RenderContextKt$DeviceInfoKt$ChannelGroupKt$Dsl._build$ar$objectUnboxing$4623e1fa_0(builder);
  }
}
