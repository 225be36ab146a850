package com.google.apps.dots.android.newsstand.venuesubscriptions;

import android.app.Application;
import android.content.Intent;
import android.util.Base64;

import com.google.apps.dots.android.newsstand.NSApplication;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.common.base.Preconditions;
import com.google.apps.dots.proto.client.nano.VenueSubscriptions.VenusParams;
import com.google.common.base.Strings;
import com.google.common.collect.ObjectArrays;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.wireless.android.play.playlog.proto.client.nano.PlayNewsstand.ArticleMonetizationInfo;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * All of the code for the Venus "free content pass" experience. The idea is that when you
 * check-in to a Venus "location" (i.e., when your phone picks up a Beacon broadcast), for the
 * next hour, the app is unlocked for you.
 * <p>
 * This goes through many different pathways in the code, so I've consolidated the logic & storage
 * of shared state here. Interactions should go through the public methods rather than
 * direct access.
 * <ul>
 * <li> {@link #maybeShowError(android.content.Intent)}: looks at the incoming Intent & decides
 * whether to show an error. </li>
 * <li> {@link #bindToApp(android.app.Application)}: registers the activity lifecycle hooks that
 * scan for beacons.</li>
 * <li> {@link #getVenusParams()}: returns an in-memory object with any
 * venue-specific parameters (e.g. whether to unlock all content or just specific apps).</li>
 * <li> {@link #isContentUnlocked()}: returns *true* if content should be shown
 * for free.</li>
 * <li> {@link #unlockContentBecauseOfBeaconDiscovery(String)}: called by the
 * {@link NearbyForegroundSubscriber.FreeContentPassNearbyMessageListener} when a beacon is
 * discovered.</li>
 * <li>{@link #unlockContentIfInVenue(Intent)}: an alternative
 * method for granting free content access, when we discover a special Venus URL inside an
 * Intent.
 * </li>
 * <li> {@link #fillPromoId(ArticleMonetizationInfo)}:
 * fills in the correct promo ID when the content was unlocked because of Venus.</li>
 * </ul>
 */
public class VenueSubscriptionsHelper {
  static final Logd LOGD = Logd.get(VenueSubscriptionsHelper.class);

  private static final long FREE_TIME_LIMIT_MILLIS = TimeUnit.HOURS.toMillis(1);

  private final AndroidWrappers$SystemClockWrapper systemClockWrapper;
  private final VenusStorage venusStorage;
  private final VenusLoggingHelper loggingHelper;

  /** Prevents spamming the user with multiple "snackbar" notifications. */
  private boolean hasNotifiedUser;

  public VenueSubscriptionsHelper() {
    this(new VenusStorage(), new AndroidWrappers$SystemClockWrapper(), new VenusLoggingHelper());
  }

  VenueSubscriptionsHelper(
      VenusStorage venusStorage, AndroidWrappers$SystemClockWrapper systemClockWrapper,
      VenusLoggingHelper loggingHelper) {
    this.systemClockWrapper = Preconditions.checkNotNull(systemClockWrapper);
    this.venusStorage = Preconditions.checkNotNull(venusStorage);
    this.loggingHelper = Preconditions.checkNotNull(loggingHelper);
    venusStorage.prepareAsync();
  }

  public void bindToApp(Application app) {
    if (!isVenusEnabled() || !venusForegroundScanningEnabled()) {
      return;
    }
    app.registerActivityLifecycleCallbacks(new VenusActivityListener(
        new NearbyForegroundSubscriber.SubscriberFactory(
            new NearbyForegroundSubscriber.FreeContentPassNearbyMessageListener())));
  }

  /**
   * Checks whether the given intent contains a special Venus URL. If it does, then we grant the
   * free content pass for the next hour.
   */
  public void unlockContentIfInVenue(Intent inbound) {
    if (!isVenusEnabled()) {
      maybeShowError(inbound);
      return;
    }
    if (isVenusIntent(inbound)) {
      String encodedParams = Strings.nullToEmpty(
              inbound.getData().getQueryParameter("vp"));
      VenusParams venusParams = grantFreePassStartingNow(encodedParams);
      if (venusParams != null && venusParams.promoId != null && venusParams.promoId.length > 0) {
        String promoId = venusParams.promoId[0];
        loggingHelper.logUnlockViaIntent(promoId);
      }
    }
  }

  /**
   * Called when we detect a discovery via nearby beacon of our venue.
   */
  void unlockContentBecauseOfBeaconDiscovery(String encodedParams) {
    if (!isVenusEnabled()) {
      return;
    }
    VenusParams venusParams = grantFreePassStartingNow(Strings.nullToEmpty(encodedParams));
    if (venusParams != null && venusParams.promoId != null && venusParams.promoId.length > 0) {
      String promoId = venusParams.promoId[0];
      loggingHelper.logUnlockViaDirectBeaconDiscovery(promoId);
    }
  }

  boolean isContentUnlocked() {
    if (!isVenusEnabled()) {
      return false;
    }
    if (!venusStorage.ready()) {
      LOGD.di("Can't check if content is unlocked because VenusStorage is not ready.");
      return false;
    }
    return systemClockWrapper.currentTimeMillis() - venusStorage.freeStartTimeMillis()
        <= FREE_TIME_LIMIT_MILLIS;
  }

  /**
   * Returns the currently stored Venus parameters, if any. If our storage is not
   * ready (i.e. has not finished loading data from disk), returns default
   * parameters.
   */
  public VenusParams getVenusParams() {
    if (!venusStorage.ready()) {
      return getDefaultParams();
    } else {
      return venusStorage.params();
    }
  }

  public void fillPromoId(ArticleMonetizationInfo monetizationInfo) {
    if (isVenusEnabled() && isContentUnlocked()) {
      monetizationInfo.promoId = concat(monetizationInfo.promoId, getVenusParams().promoId);
    }
  }

  public boolean allowUnlockedRead(String appId) {
    boolean allowed = false;
    if (isContentUnlocked()) {
      VenusParams venusParams = getVenusParams();
      if (venusParams.getUnlockAllContent() || (venusParams.unlockedAppIds != null
          && Arrays.asList(venusParams.unlockedAppIds).contains(appId))) {
        allowed = true;
      }
    }
    return allowed;
  }

  /**
   * Grants free content access and notifies the user.
   *
   * @return the venus params read from {@code encodedParams}.
   */
  private VenusParams grantFreePassStartingNow(String encodedParams) {
    if (!isVenusEnabled()) {
      LOGD.di("*Not* granting free content because venus is not enabled.");
      return null;
    }
    if (!venusStorage.ready()) {
      LOGD.e("*Not* granting free content because VenusStorage is not ready");
      return null;
    }
    LOGD.di("Granting/refreshing free content access (and updating params)");
    venusStorage.setFreeStartTimeMillis(systemClockWrapper.currentTimeMillis());
    VenusParams venusParams = parseParamsOrDefault(encodedParams);
    venusStorage.setParams(venusParams);
    venusStorage.flushToDiskAsync();
    maybeNotifyUser(getVenusParams().getSnackbarUnlockMessage());
    return venusParams;
  }

  /**
   * Returns a {@link VenusParams} instance whose data consists of the given Base64-encoded
   * serialized VenusParams, or default values if they cannot be parsed.
   */
  static VenusParams parseParamsOrDefault(String base64EncodedParams) {
    VenusParams params = null;
    if (Strings.isNullOrEmpty(base64EncodedParams)) {
      params = getDefaultParams();
    } else {
      try {
        params = VenusParams.parseFrom(Base64.decode(base64EncodedParams, Base64.URL_SAFE));
      } catch (InvalidProtocolBufferNanoException | IllegalArgumentException e) {
        LOGD.e(e);
        params = getDefaultParams();
      }
    }
    return params;
  }

  /** Returns a Base64-encoded serialization of the given {@code params}. */
  static String paramsToString(VenusParams params) {
    return Base64.encodeToString(MessageNano.toByteArray(params), Base64.URL_SAFE | Base64.NO_WRAP);
  }

  static VenusParams getDefaultParams() {
    VenusParams venusParams = new VenusParams();
    venusParams.setVenueName("<<unknown>>");
    venusParams.setSnackbarUnlockMessage(
        NSDepend.getStringResource(R.string.venus_default_snackbar_unlock_message));
    venusParams.setSnackbarErrorMessage(
        NSDepend.getStringResource(R.string.venus_default_snackbar_error_message));
    return venusParams;
  }

  private void maybeShowError(Intent inbound) {
    if (!venusFeatureEnabled() || !isVenusIntent(inbound)) {
      return;
    }
    String encodedParams = Strings.nullToEmpty(
        inbound.getData().getQueryParameter("vp"));
    VenusParams venusParams = parseParamsOrDefault(encodedParams);
    maybeNotifyUser(venusParams.getSnackbarErrorMessage());
  }

  private void maybeNotifyUser(final String message) {
    if (hasNotifiedUser || Strings.isNullOrEmpty(message)) {
      return;
    }
    // Show it after a short delay.
    Runnable r = () -> {
      NSActivity activity = NSActivity.currentActivity;
      if (activity != null && !hasNotifiedUser) {
        hasNotifiedUser = true;
        NSInject.get(SnackbarUtil.class).showSnackbar(activity, message, null);
      }
    };
    NSApplication.postDelayedOnMainThread(r, TimeUnit.SECONDS.toMillis(1));
  }

  /**
   * Determines if the given {@code Intent} is a venue pass intent, i.e. its data carries the
   * Venus type value in its {@code vt} query parameter.
   */
  private boolean isVenusIntent(Intent inbound) {
    return inbound != null
        && inbound.getData() != null
        && "rbiWjVSA4GN3Kn".equals(
            inbound.getData().getQueryParameter("vt"));
  }

  /**
   * Concatenates array {@code b} after array {@code a}.
   */
  private String[] concat(String[] a, String[] b) {
    if (a == null) {
      return b;
    }
    if (b == null) {
      return a;
    }
    return ObjectArrays.concat(a, b, String.class);
  }

  static boolean isVenusEnabled() {
    return AccountUtil.hasGooglerAccount(NSDepend.accountManagerDelegate())
        && venusFeatureEnabled();
  }

  private static boolean venusFeatureEnabled() {
    return NSDepend.prefs().getAccount() != null
        && !NSDepend.experimentsUtil().getClientExperimentFlags(
            NSDepend.prefs().getAccount()).getDisableVenus();
  }

  private static boolean venusForegroundScanningEnabled() {
    return venusFeatureEnabled()
        && NSDepend.prefs().getAccount() != null
        && !NSDepend.experimentsUtil().getClientExperimentFlags(
            NSDepend.prefs().getAccount()).getDisableVenusScanning();
  }
}
