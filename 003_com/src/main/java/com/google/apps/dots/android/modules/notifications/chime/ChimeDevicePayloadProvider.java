/*
 * Assembles the registration payload the notifications library asks for: getDevicePayload reads
 * the account's preferences, the global server type, experiment flags and the cached client config
 * into a GnewsChimeDevicePayload, then wraps its bytes in an Any tagged with that message's type
 * URL. The other two interface methods hand off to the library's default coroutine bodies and
 * block until those finish. Preferences is read and also written: a device tag generated here is
 * saved to the account, so later payloads for it reuse the same tag.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import android.accounts.Account;
import android.os.Build;

import com.google.android.libraries.notifications.proxy.DevicePayloadProvider;
import com.google.android.libraries.notifications.proxy.DevicePayloadProvider$getAppLanguageCode$1;
import com.google.android.libraries.notifications.proxy.DevicePayloadProvider$getSelectionTokens$1;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.proto.DotsConstants$ServerEnvironmentWrapper;
import com.google.apps.dots.proto.DotsConstants$ServerEnvironmentWrapper$Builder;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.GnewsChimeDevicePayload;
import com.google.apps.dots.proto.GnewsChimeDevicePayload$Builder;
import com.google.apps.dots.proto.GnewsChimeDevicePayload$ChimeRolloutFlags;
import com.google.apps.dots.proto.GnewsChimeDevicePayload$ChimeRolloutFlags$Builder;
import com.google.common.base.Platform;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Any;
import com.google.protobuf.Any$Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import googledata.experiments.mobile.newsstand_android.features.NotificationChime;
import googledata.experiments.mobile.newsstand_android.features.NotificationSystemPreferences;

import java.util.List;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

// Builds and serializes the Chime-specific device payload used for GNP registration.
public final class ChimeDevicePayloadProvider implements DevicePayloadProvider {
  /**
   * Logger keyed to this class's path; it logs one info line per payload build and a warning when
   * no config is cached.
   */
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/apps/dots/android/modules/notifications/chime/ChimeDevicePayloadProvider");

  /**
   * Source of per-account values (content editions, device tag) and global ones (server type);
   * also where a newly made device tag is stored.
   */
  private final Preferences preferences;
  /**
   * Supplies the account's cached client config, which may be null; only the default content
   * edition is taken from it.
   */
  private final ConfigUtil configUtil;

  public ChimeDevicePayloadProvider(Preferences preferences, ConfigUtil configUtil) {
    this.preferences = preferences;
    this.configUtil = configUtil;
  }

  /**
   * Builds the payload from the account's content editions, server environment, rollout flags,
   * cached config and device tag, packed into an {@link Any}.
   */
  @Override
  public final Any getDevicePayload(String account) {
    logger.atInfo().log("Building Chime registration payload for account: %s", account);
    // Account of the standard Google type built from the name, so per-account preferences and the
    // cached config can be looked up for it.
    Account accountObj = new Account(account, "com.google");
    AccountPreferences accountPrefs = preferences.forAccount(accountObj);
    // Lite builder: each field write below is preceded by copyOnWrite, so the builder owns a
    // private instance and a message already built is not changed in place.
    GnewsChimeDevicePayload$Builder payloadBuilder =
        (GnewsChimeDevicePayload$Builder) GnewsChimeDevicePayload.DEFAULT_INSTANCE.createBuilder();

    String primaryContentEdition = accountPrefs.getPrimaryContentEdition();
    payloadBuilder.copyOnWrite();
    ((GnewsChimeDevicePayload) payloadBuilder.instance).primaryContentEdition_ =
        primaryContentEdition;

    List secondaryContentEditions = accountPrefs.getSecondaryContentEditions();
    payloadBuilder.copyOnWrite();
    GnewsChimeDevicePayload payload = (GnewsChimeDevicePayload) payloadBuilder.instance;
    // The instance may hold an immutable list; it is swapped for a mutable copy first, because
    // adding to an unmodifiable ProtobufList throws.
    Internal$ProtobufList editions = payload.secondaryContentEditions_;
    if (!editions.isModifiable()) {
      payload.secondaryContentEditions_ = GeneratedMessageLite.mutableCopy(editions);
    }
    // Appends every stored secondary edition in order; an empty stored list leaves the field
    // empty.
    AbstractMessageLite.addAll(secondaryContentEditions, payload.secondaryContentEditions_);

    DotsConstants$ServerEnvironmentWrapper$Builder dotsServerEnvWrapper =
        (DotsConstants$ServerEnvironmentWrapper$Builder)
            DotsConstants$ServerEnvironmentWrapper.DEFAULT_INSTANCE.createBuilder();
    // Global setting, so every account gets the same environment.
    int serverEnvironment = preferences.global().getServerType().serverEnvironment$ar$edu;
    dotsServerEnvWrapper.copyOnWrite();
    DotsConstants$ServerEnvironmentWrapper wrapper =
        (DotsConstants$ServerEnvironmentWrapper) dotsServerEnvWrapper.instance;
    // The stored value is one-based; zero means no environment.
    if (serverEnvironment == 0) {
      throw null;
    }
    // Converts to the zero-based enum number, e.g. a stored 3 is written as 2; setting the low
    // presence bit marks the field as set.
    wrapper.serverEnvironment_ = serverEnvironment - 1;
    wrapper.bitField0_ |= 1;
    payloadBuilder.copyOnWrite();
    payload = (GnewsChimeDevicePayload) payloadBuilder.instance;
    DotsConstants$ServerEnvironmentWrapper builtWrapper =
        (DotsConstants$ServerEnvironmentWrapper) dotsServerEnvWrapper.build();
    // getClass is a null check: it throws NullPointerException before a null message could be
    // assigned; the same idiom guards the later string fields.
    builtWrapper.getClass();
    payload.dotsServerEnvironment_ = builtWrapper;
    // Payload presence bit 1 marks the environment message as set; the rollout flags below use bit
    // 2.
    payload.bitField0_ |= 1;

    GnewsChimeDevicePayload$ChimeRolloutFlags$Builder rolloutFlags =
        (GnewsChimeDevicePayload$ChimeRolloutFlags$Builder)
            GnewsChimeDevicePayload$ChimeRolloutFlags.DEFAULT_INSTANCE.createBuilder();
    // Each of the four rollout booleans is read from its experiment flag at call time, so a
    // payload carries the values current when it is built.
    boolean requestLegacyRegistrationCleanup =
        NotificationChime.requestLegacyRegistrationCleanupV2();
    rolloutFlags.copyOnWrite();
    ((GnewsChimeDevicePayload$ChimeRolloutFlags) rolloutFlags.instance)
        .requestLegacyRegistrationCleanup_ = requestLegacyRegistrationCleanup;
    boolean requestChimeDispatch = NotificationChime.requestChimeDispatchV2();
    rolloutFlags.copyOnWrite();
    ((GnewsChimeDevicePayload$ChimeRolloutFlags) rolloutFlags.instance).requestChimeDispatch_ =
        requestChimeDispatch;
    boolean enableChimeRendering = NotificationChime.enableChimeRenderingV2();
    rolloutFlags.copyOnWrite();
    ((GnewsChimeDevicePayload$ChimeRolloutFlags) rolloutFlags.instance).enableChimeRendering_ =
        enableChimeRendering;
    boolean enableGcmRendering = NotificationChime.enableGcmRenderingV2();
    rolloutFlags.copyOnWrite();
    ((GnewsChimeDevicePayload$ChimeRolloutFlags) rolloutFlags.instance).enableGcmRendering_ =
        enableGcmRendering;
    payloadBuilder.copyOnWrite();
    payload = (GnewsChimeDevicePayload) payloadBuilder.instance;
    GnewsChimeDevicePayload$ChimeRolloutFlags builtFlags =
        (GnewsChimeDevicePayload$ChimeRolloutFlags) rolloutFlags.build();
    builtFlags.getClass();
    payload.chimeRolloutFlags_ = builtFlags;
    payload.bitField0_ |= 2;
    // Taken from the system-preferences experiment flag, not from any per-account setting.
    boolean useSystemNotificationSettings =
        NotificationSystemPreferences.enableNotificationSystemPreferences();
    payloadBuilder.copyOnWrite();
    ((GnewsChimeDevicePayload) payloadBuilder.instance).useSystemNotificationSettings_ =
        useSystemNotificationSettings;

    // Use the default content edition from the cached config, when there is one.
    DotsShared$ClientConfig config = configUtil.getCachedConfig(accountObj);
    // With no cached config the default edition stays unset and only a warning is logged; the
    // payload is still built and returned.
    if (config != null) {
      DotsContentLocale$ClientContentLocale contentLocale = config.defaultContentEdition_;
      // A config without a default edition falls back to the default ClientContentLocale's id
      // instead of null, so the null check below passes.
      String defaultContentEdition =
          (contentLocale == null
                  ? DotsContentLocale$ClientContentLocale.DEFAULT_INSTANCE
                  : contentLocale)
              .dotsContentEditionId_;
      payloadBuilder.copyOnWrite();
      payload = (GnewsChimeDevicePayload) payloadBuilder.instance;
      defaultContentEdition.getClass();
      payload.defaultContentEdition_ = defaultContentEdition;
    } else {
      logger.atWarning().log(
          "No client config while building chime registration payload for account %s", account);
    }

    // A stored tag is always reused. Otherwise a new one is made only when chime registration is
    // on and standard registration off; in every other case the field stays unset.
    if (!Platform.stringIsNullOrEmpty(accountPrefs.getDeviceTag())) {
      String deviceTag = accountPrefs.getDeviceTag();
      payloadBuilder.copyOnWrite();
      payload = (GnewsChimeDevicePayload) payloadBuilder.instance;
      deviceTag.getClass();
      payload.deviceTag_ = deviceTag;
    } else if (NotificationChime.enableChimeRegistrationV2()
        && !NotificationChime.enableStandardRegistrationV2()) {
      // Sets a random device tag if it isn't already set, only for chime registration.
      String deviceTag = String.format("%08x", UUID.randomUUID().hashCode());
      // The tag is eight zero-padded hex digits of a random UUID's hash (a hash of 255 gives
      // 000000ff); it is saved before use so later builds for this account take the first branch
      // and send the same tag.
      accountPrefs.setDeviceTag$ar$ds(deviceTag);
      payloadBuilder.copyOnWrite();
      payload = (GnewsChimeDevicePayload) payloadBuilder.instance;
      deviceTag.getClass();
      payload.deviceTag_ = deviceTag;
    }

    // The account hash from NotificationChannels is added only on API 26 (Android O) or later and
    // only for a non-null account name.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && account != null) {
      int accountHash = NotificationChannels.getChannelSuffixForAccount(account);
      payloadBuilder.copyOnWrite();
      ((GnewsChimeDevicePayload) payloadBuilder.instance).activeAccountHash_ = accountHash;
    }

    Any$Builder anyBuilder = Any.DEFAULT_INSTANCE.createBuilder();
    anyBuilder.copyOnWrite();
    // The type URL names the packed message, so a receiver can unpack the value as
    // GnewsChimeDevicePayload.
    anyBuilder.instance.typeUrl_ = "type.googleapis.com/dots.GnewsChimeDevicePayload";
    // build() fixes the payload; its serialized bytes become the Any's value.
    ByteString value = ((GnewsChimeDevicePayload) payloadBuilder.build()).toByteString();
    anyBuilder.copyOnWrite();
    anyBuilder.instance.value_ = value;
    return anyBuilder.build();
  }

  // Delegates to the library's default implementation.
  @Override
  public final List getSelectionTokens(String account) {
    // runBlocking holds the calling thread until the library's default body completes, then
    // returns its result as a raw List.
    return (List)
        BuildersKt.runBlockingK(EmptyCoroutineContext.INSTANCE,
            new DevicePayloadProvider$getSelectionTokens$1(this, account, null));
  }

  // Delegates to the library's default implementation.
  @Override
  public final String getAppLanguageCode(String account) {
    // A null account throws NullPointerException here, before any blocking work;
    // getSelectionTokens has no such check.
    account.getClass();
    return (String)
        BuildersKt.runBlockingK(EmptyCoroutineContext.INSTANCE,
            new DevicePayloadProvider$getAppLanguageCode$1(this, account, null));
  }
}
